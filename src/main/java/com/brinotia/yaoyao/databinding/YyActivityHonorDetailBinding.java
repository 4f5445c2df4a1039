/*
 * Declares the view fields and factory methods for the honor detail layout and leaves the item
 * setter to a subclass. Callers get an instance from inflate or bind, which resolve
 * R.layout.yy_activity_honor_detail through ViewDataBinding with the default or a given component.
 * They then pass a Honor to setItem, and getItem returns whatever was last stored in mItem.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinotia.share.model.Honor;
import com.brinotia.yaoyao.R;

public abstract class YyActivityHonorDetailBinding extends ViewDataBinding {

    /**
     * Each view field is public and final, and the constructor sets it once from the views found
     * in the inflated layout.
     */
    @NonNull
    public final Button btnVew;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout llWinTimes;

    @NonNull
    public final LinearLayout scrollContent;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final YyViewTitleBinding title;

    @NonNull
    public final TextView txtHdate;

    @NonNull
    public final TextView txtHdesc;

    @NonNull
    public final TextView txtHvalue;

    @NonNull
    public final TextView txtWinTimes;

    @Bindable
    protected Honor mItem;

    /**
     * Views are passed by position, so this parameter order must match the argument order of the
     * subclass's super call; _localFieldCount sizes the observer slots.
     */
    public YyActivityHonorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnVew, ImageView imageView, LinearLayout llWinTimes, LinearLayout scrollContent,
        NestedScrollView scrollView, YyViewTitleBinding title, TextView txtHdate,
        TextView txtHdesc, TextView txtHvalue, TextView txtWinTimes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVew = btnVew;
        this.imageView = imageView;
        this.llWinTimes = llWinTimes;
        this.scrollContent = scrollContent;
        this.scrollView = scrollView;
        this.title = title;
        this.txtHdate = txtHdate;
        this.txtHdesc = txtHdesc;
        this.txtHvalue = txtHvalue;
        this.txtWinTimes = txtWinTimes;
    }

    /**
     * The implementation stores the item, marks it dirty and schedules a rebind; the views change
     * on the next binding pass, not inside this call.
     */
    public abstract void setItem(@Nullable Honor item);

    @Nullable
    public Honor getItem() {
        return mItem;
    }

    /**
     * Uses the default component held by DataBindingUtil; the new root is attached to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static YyActivityHonorDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static YyActivityHonorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed in must be the root of this layout.
     */
    public static YyActivityHonorDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here; inflateInternal inflates the layout id and returns the
     * binding for it.
     */
    @Deprecated
    @NonNull
    public static YyActivityHonorDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<YyActivityHonorDetailBinding>inflateInternal(inflater, R.layout.yy_activity_honor_detail, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, matching the single-argument inflate.
     */
    @Deprecated
    @NonNull
    public static YyActivityHonorDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<YyActivityHonorDetailBinding>inflateInternal(inflater, R.layout.yy_activity_honor_detail, null, false, component);
    }

    /**
     * Both bind overloads end here, and the result is cast to this type.
     */
    @Deprecated
    public static YyActivityHonorDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (YyActivityHonorDetailBinding)bind(component, view, R.layout.yy_activity_honor_detail);
    }
}
