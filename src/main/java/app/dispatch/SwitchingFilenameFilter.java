/*
 * Filters directory entries by delegating each file and name to one of six static predicates,
 * selected by a fixed id.
 */
package app.dispatch;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class SwitchingFilenameFilter implements FilenameFilter {
  public final int id;

  public SwitchingFilenameFilter(int i) {
    this.id = i;
  }

  @Override
  public final boolean accept(File file, String str) {
    // Ids 0, 1 and 2 map to InstrumentUtility.c, b and a, and id 3 to ErrorReportHandler.c. Id 4
    // maps to CrashlyticsReportPersistence.b. Any other value, negative or above 4, uses
    // CrashlyticsReportPersistence.d.
    switch (this.id) {
      case 0:
        return InstrumentUtility.c(file, str);
      case 1:
        return InstrumentUtility.b(file, str);
      case 2:
        return InstrumentUtility.a(file, str);
      case 3:
        return ErrorReportHandler.c(file, str);
      case 4:
        return CrashlyticsReportPersistence.b(file, str);
      default:
        return CrashlyticsReportPersistence.d(file, str);
    }
  }
}
