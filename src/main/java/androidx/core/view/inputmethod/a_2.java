/*
 * Routes callbacks from many library interfaces to static helpers, each one handed the captured
 * object b and cast to the type that helper expects. Field a is read only by the methods that
 * contain a switch, where it picks the helper. Every other method ignores it. Because each method
 * applies its own cast to b, an instance must be registered only under an interface whose cast
 * matches b's runtime type. Otherwise the call fails with a ClassCastException.
 */
package androidx.core.view.inputmethod;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import jp.garlanor.extension.ContextEtxKt;
import jp.garlanor.presentation.viewmodel.register.RegisterViewModel;
import jp.garlanor.presentation.viewmodel.top.TopViewModel;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

/**
 * Selector values are shared across the whole class, and each switch tests only the values it
 * handles. So any value a switch does not list, such as 5 in invoke, falls to that switch's
 * default branch.
 */
public final class a_2
    implements InputConnectionCompat.OnCommitContentListener,
        FragmentResultListener,
        CancellationSignal.OnCancelListener,
        ListenerSet.Event,
        DefaultTrackSelector.TrackInfo.Factory,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        BinarySearchSeeker.SeekTimestampConverter,
        Consumer,
        FileDownloadTask.Callback,
        LoginClient.OnCompletedListener,
        ImageRequest.Callback,
        SynchronizationGuard.CriticalSection,
        Deferred.DeferredHandler,
        Continuation,
        Transformer,
        SingleOnSubscribe,
        OnCompleteListener {
  /**
   * Chooses the branch inside switching methods. It is final and fixed at construction, so one
   * instance always takes the same route through a given method.
   */
  public final int a;
  /**
   * Captured context passed to every helper. Its type must match whichever cast the invoked method
   * applies.
   */
  public final Object b;

  /**
   * The object comes first and the selector second, the reverse of the field order.
   */
  public a_2(Object obj, int i) {
    this.a = i;
    this.b = obj;
  }

  @Override // androidx.media3.common.util.ListenerSet.Event
  public void invoke(Object obj) {
    // When a is 3, b is treated as Tracks and passed to SimpleBasePlayer.D. Every other value
    // treats b as MediaMetadata and calls B, each time with the listener being notified.
    Object target = this.b;
    switch (this.a) {
      case 3:
        SimpleBasePlayer.D((Tracks) target, (Player.Listener) obj);
        return;
      default:
        SimpleBasePlayer.B((MediaMetadata) target, (Player.Listener) obj);
        return;
    }
  }

  @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
  public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
    // The boolean comes straight from InputConnectionCompat.a, with b as the View.
    return InputConnectionCompat.a((View) this.b, inputContentInfoCompat, i, bundle);
  }

  @Override // androidx.media3.common.util.Consumer
  public void accept(Object obj) {
    Object target = this.b;
    // When a is 8, each cue goes to SubtitleExtractor.a on b. For any other a, the cue is appended
    // to b as an ImmutableList.Builder, so b must be a builder in that case.
    switch (this.a) {
      case 8:
        SubtitleExtractor.a((SubtitleExtractor) target, (CuesWithTiming) obj);
        return;
      default:
        ((ImmutableList.Builder) target).add((CuesWithTiming) obj);
        return;
    }
  }

  @Override // androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
  public long timeUsToTargetTime(long j) {
    // The time argument reaches FlacStreamMetadata.getSampleNumber unchanged, and its result is
    // what the seeker compares against.
    return ((FlacStreamMetadata) this.b).getSampleNumber(j);
  }

  @Override // androidx.fragment.app.FragmentResultListener
  public void onFragmentResult(String str, Bundle bundle) {
    // Passes the result key and bundle, together with b as a Function2, to FragmentKt.a.
    FragmentKt.a((Function2) this.b, str, bundle);
  }

  @Override // com.google.android.gms.tasks.Continuation
  public Object then(Task task) {
    Object obj = this.b;
    // When a is 18, the task goes to SessionReportingCoordinator.a. Any other value treats b as a
    // CountDownLatch and returns Utils.c's result.
    switch (this.a) {
      case 18:
        return SessionReportingCoordinator.a((SessionReportingCoordinator) obj, task);
      default:
        return Utils.c((CountDownLatch) obj, task);
    }
  }

  @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
  public Object execute() {
    int i = this.a;
    Object obj = this.b;
    // Four routes: 13 loads client metrics from b, 14 runs cleanUp on b as an EventStore, 15 calls
    // Uploader.i, and anything else, for example 16, calls WorkInitializer.a. The chosen call's
    // result is returned as the critical section's value.
    switch (i) {
      case 13:
        return ((ClientHealthMetricsStore) obj).loadClientMetrics();
      case 14:
        return ((EventStore) obj).cleanUp();
      case 15:
        return Uploader.i((Uploader) obj);
      default:
        return WorkInitializer.a((WorkInitializer) obj);
    }
  }

  @Override // com.google.firebase.inject.Deferred.DeferredHandler
  public void handle(Provider provider) {
    // Hands the provider, once it is available, to the proxy's helper.
    CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.b, provider);
  }

  @Override // com.google.android.gms.tasks.OnCompleteListener
  public void onComplete(Task task) {
    Object obj = this.b;
    // When a is 0, the task goes to the RegisterViewModel handler. When a is 1, it goes to the
    // emitter used for the FCM token. Any other value passes b as a CompletableDeferred to
    // TasksKt.a.
    switch (this.a) {
      case 0:
        RegisterViewModel.onRegisterTaskComplete((RegisterViewModel) obj, task);
        return;
      case 1:
        TopViewModel.emitFcmTokenResult((SingleEmitter) obj, task);
        return;
      default:
        TasksKt.a((CompletableDeferred) obj, task);
        return;
    }
  }

  @Override // com.google.android.datatransport.Transformer
  public Object apply(Object obj) {
    // Transforms each SessionEvent through EventGDTLogger.a, with b as the logger.
    return EventGDTLogger.a((EventGDTLogger) this.b, (SessionEvent) obj);
  }

  @Override // androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
  public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
    // Delegates creation of the track selection to the RandomTrackSelection.Factory held in b.
    return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.b, definition);
  }

  @Override // io.reactivex.SingleOnSubscribe
  public void subscribe(SingleEmitter singleEmitter) {
    Object obj = this.b;
    // When a is 21, b is a Context for the background-state emission. When a is 22, b is a
    // RegisterViewModel. Any other value treats b as a TopViewModel requesting the advertising id.
    switch (this.a) {
      case 21:
        ContextEtxKt.emitAppBackgroundState((Context) obj, singleEmitter);
        return;
      case 22:
        RegisterViewModel.subscribeAdjustInfo((RegisterViewModel) obj, singleEmitter);
        return;
      default:
        TopViewModel.requestAdvertId((TopViewModel) obj, singleEmitter);
        return;
    }
  }

  @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
  public List create(int i, TrackGroup trackGroup, int[] iArr) {
    // Passes all three arguments unchanged, with b as the DefaultTrackSelector.Parameters.
    return DefaultTrackSelector.f((DefaultTrackSelector.Parameters) this.b, i, trackGroup, iArr);
  }

  @Override // com.facebook.appevents.internal.FileDownloadTask.Callback
  public void onComplete(File file) {
    ((ModelManager.TaskHandler.Companion) null).a(file, (List) this.b);
  }

  @Override // com.facebook.internal.ImageRequest.Callback
  public void onCompleted(ImageResponse imageResponse) {
    // Forwards the image response together with the ProfilePictureView held in b.
    ProfilePictureView.a((ProfilePictureView) this.b, imageResponse);
  }

  @Override // com.facebook.login.LoginClient.OnCompletedListener
  public void onCompleted(LoginClient.Result result) {
    // Forwards the login result together with the LoginFragment held in b.
    LoginFragment.F((LoginFragment) this.b, result);
  }

  @Override // androidx.core.os.CancellationSignal.OnCancelListener
  public void onCancel() {
    // On cancellation, runs SpecialEffectsController.Operation.a on the operation held in b.
    SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) this.b);
  }
}
