/*
 * Base binding for the fragment_photo layout, holding its single PhotoView. Every inflate and bind
 * overload passes R.layout.fragment_photo to the ViewDataBinding helpers. Overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import jp.garlanor.R;

public abstract class FragmentPhotoBinding extends ViewDataBinding {
    @NonNull
    public final PhotoView imgContent;

    public FragmentPhotoBinding(Object _bindingComponent, View _root
        , PhotoView imgContent
    ) {
        // The 0 is the number of observable slots, since this layout observes no data.
        super(_bindingComponent, _root, 0);
        this.imgContent = imgContent;
    }

    @NonNull
    public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root and attachToRoot values are handed on unchanged, with the same meaning as
        // LayoutInflater's own parameters.
        return (FragmentPhotoBinding) ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, R.layout.fragment_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment; the caller places the returned root itself.
        return (FragmentPhotoBinding) ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, R.layout.fragment_photo, null, false, bindingComponent);
    }
    public static FragmentPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from fragment_photo rather than inflating a new one.
        return (FragmentPhotoBinding)bind(bindingComponent, view, R.layout.fragment_photo);
    }
}
