/*
 * Handles the response to a Graph request: id 0 passes it with an InstrumentData target to
 * ExceptionAnalyzer.a, and any other id passes it with an ArrayList target to
 * ErrorReportHandler.b.
 */
package app.dispatch;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.ArrayList;

public final class InstrumentReportCallback implements GraphRequest.Callback {
  public final int id;
  public final Object target;

  public InstrumentReportCallback(Object obj, int i) {
    this.id = i;
    this.target = obj;
  }

  @Override
  public final void onCompleted(GraphResponse response) {
    int i = this.id;
    Object obj = this.target;
    // Any id other than 0, for example 1, takes the default branch, so target must then be an
    // ArrayList or the cast fails.
    switch (i) {
      case 0:
        ExceptionAnalyzer.a((InstrumentData) obj, response);
        return;
      default:
        ErrorReportHandler.b((ArrayList) obj, response);
        return;
    }
  }
}
