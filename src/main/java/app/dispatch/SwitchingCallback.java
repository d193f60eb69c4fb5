/*
 * Adapts several library callback interfaces to static helpers using only an integer id and no
 * captured object. The id picks a helper inside the methods that switch, and the other methods
 * ignore it. Each switch lists only some ids and sends every other id to its default branch.
 */
package app.dispatch;

import android.content.Context;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;

import com.facebook.CallbackManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import jp.garlanor.extension.ActivityEtxKt;
import jp.garlanor.presentation.binding.BetterLinkMovementMethod;
import jp.garlanor.presentation.binding.BindingAdapterKt;
import jp.garlanor.presentation.viewmodel.LoginViewModel;
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel;
import jp.garlanor.presentation.viewmodel.SplashViewModel;
import jp.garlanor.presentation.viewmodel.top.TopViewModel;

public final class SwitchingCallback
    implements FeatureManager.Callback,
        ActivityResultCallback,
        LibraryVersionComponent.VersionExtractor,
        Transformer,
        Continuation,
        OnFailureListener,
        BetterLinkMovementMethod.OnLinkClickListener,
        SingleOnSubscribe,
        ObservableOnSubscribe {
  /**
   * Set once at construction. One instance therefore always takes the same branch in every
   * switching method it is called through.
   */
  public final int id;

  public SwitchingCallback(int i) {
    this.id = i;
  }

  @Override // com.google.android.datatransport.Transformer
  public final Object apply(Object obj) {
    // Id 7 converts a CrashlyticsReport through DataTransportCrashlyticsReportSender.a. Every
    // other id serializes the argument as a MessagingClientEventExtension via toByteArray.
    switch (this.id) {
      case 7:
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
      default:
        return ((MessagingClientEventExtension) obj).toByteArray();
    }
  }

  @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
  public final String extract(Object obj) {
    // Ids 3, 4 and 5 map to FirebaseCommonRegistrar.b, c and d. Any other id, for example 6, uses
    // a, each taking the argument as a Context.
    switch (this.id) {
      case 3:
        return FirebaseCommonRegistrar.b((Context) obj);
      case 4:
        return FirebaseCommonRegistrar.c((Context) obj);
      case 5:
        return FirebaseCommonRegistrar.d((Context) obj);
      default:
        return FirebaseCommonRegistrar.a((Context) obj);
    }
  }

  @Override // androidx.activity.result.ActivityResultCallback
  public final void onActivityResult(Object obj) {
    // Ignores id and passes the activity result to LoginButton.e as
    // CallbackManager.ActivityResultParameters.
    LoginButton.e((CallbackManager.ActivityResultParameters) obj);
  }

  @Override // jp.garlanor.presentation.binding.BetterLinkMovementMethod.OnLinkClickListener
  public final boolean onClick(TextView textView, String str) {
    // The returned boolean is handleLinkClick's result, with the link text passed unchanged.
    return BindingAdapterKt.handleLinkClick(textView, str);
  }

  @Override // com.facebook.internal.FeatureManager.Callback
  public final void onCompleted(boolean enabled) {
    // Id 0 sends the feature flag to InstrumentManager.c. Any other id sends it to b.
    switch (this.id) {
      case 0:
        InstrumentManager.c(enabled);
        return;
      default:
        InstrumentManager.b(enabled);
        return;
    }
  }

  @Override // com.google.android.gms.tasks.OnFailureListener
  public final void onFailure(Exception exception) {
    // Id 11 reports the exception through ActivityEtxKt. Every other id uses BindingAdapterKt.
    switch (this.id) {
      case 11:
        ActivityEtxKt.handleFailure(exception);
        return;
      default:
        BindingAdapterKt.handleFailure(exception);
        return;
    }
  }

  @Override // io.reactivex.ObservableOnSubscribe
  public final void subscribe(ObservableEmitter observableEmitter) {
    // Ignores id, so every instance subscribed as an Observable source runs the
    // MessageDetailViewModel handler.
    MessageDetailViewModel.onMessageDetailSubscribe(observableEmitter);
  }

  @Override // io.reactivex.SingleOnSubscribe
  public final void subscribe(SingleEmitter singleEmitter) {
    // Id 14 runs the login handler and 16 the splash handler. Every other id, including 15, runs
    // the TopViewModel handler.
    switch (this.id) {
      case 14:
        LoginViewModel.onLoginSubscribe(singleEmitter);
        return;
      case 16:
        SplashViewModel.onSplashSubscribe(singleEmitter);
        return;
      default:
        TopViewModel.onTopSubscribe(singleEmitter);
        return;
    }
  }

  @Override // com.google.android.gms.tasks.Continuation
  public final Object then(Task task) {
    // Id 8 continues the task with FcmBroadcastProcessor.d, and any other id with c.
    switch (this.id) {
      case 8:
        return FcmBroadcastProcessor.d(task);
      default:
        return FcmBroadcastProcessor.c(task);
    }
  }
}
