/*
 * Declares the email verification screen's binding: seven public final view references set once by
 * the constructor, plus static bind and inflate factories for fragment_verify_email. The short
 * factory forms use the default binding component from DataBindingUtil and delegate to the
 * deprecated forms that take an explicit component. Those forms call ViewDataBinding with this
 * layout id and cast the result.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class FragmentVerifyEmailBinding extends ViewDataBinding {

    /**
     * btnChangeEmail and btnResendCode are typed as TextView, while btnConfirmCode is a Button.
     */
    @NonNull
    public final TextView btnChangeEmail;

    @NonNull
    public final Button btnConfirmCode;

    @NonNull
    public final TextView btnResendCode;

    @NonNull
    public final AppCompatEditText edtVerifyEmailCode;

    /**
     * The two shadow views are plain View fields, so no widget-specific calls are available on
     * them without a cast.
     */
    @NonNull
    public final View shadowEdtCode;

    @NonNull
    public final View shadowEmail;

    @NonNull
    public final TextView titleVerifyCode;

    public FragmentVerifyEmailBinding(Object _bindingComponent, View _root,
            TextView btnChangeEmail, Button btnConfirmCode, TextView btnResendCode,
            AppCompatEditText edtVerifyEmailCode, View shadowEdtCode, View shadowEmail,
            TextView titleVerifyCode) {
        // The 0 passed to the base constructor means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.btnChangeEmail = btnChangeEmail;
        this.btnConfirmCode = btnConfirmCode;
        this.btnResendCode = btnResendCode;
        this.edtVerifyEmailCode = edtVerifyEmailCode;
        this.shadowEdtCode = shadowEdtCode;
        this.shadowEmail = shadowEmail;
        this.titleVerifyCode = titleVerifyCode;
    }

    public static FragmentVerifyEmailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_verify_email, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVerifyEmailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view coming from fragment_verify_email, since the library selects
        // the binding class by that layout id.
        return (FragmentVerifyEmailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_verify_email);
    }

    @NonNull
    public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the view is added to root or only takes its layout
        // parameters from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentVerifyEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_email, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (FragmentVerifyEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_email, null, false, component);
    }
}
