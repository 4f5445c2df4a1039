/*
 * Wires the inflated yy_fragment_user tree into slots and refreshes the header image, the text
 * views and the two open buttons from a YYUserInfo. setUserInfo stores the value, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings takes and clears the flags under the object lock. It then reads the nickname,
 * avatar, bio and the sns ins and xhs handles. It writes them through the text adapter, through
 * the component's YYBindingAdapters for the avatar, and as button visibility. Every access to
 * mDirtyFlags is under the lock because setters and the binding pass share it.
 */
package com.brinotia.yaoyao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public class YyFragmentUserBindingImpl extends YyFragmentUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no bound expression take slots 8 to 16; slots 0 to 7 hold the
        // root and the views found through their layout tags.
        sViewsWithIds.put(R.id.layout_header_img, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.name_ll, 10);
        sViewsWithIds.put(R.id.signature_ll, 11);
        sViewsWithIds.put(R.id.ins_ll, 12);
        sViewsWithIds.put(R.id.xhs_ll, 13);
        sViewsWithIds.put(R.id.xhs_desc_tv, 14);
        sViewsWithIds.put(R.id.qrcode_ll, 15);
        sViewsWithIds.put(R.id.delacc_tv, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public YyFragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private YyFragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange returning false. Each argument
        // picks a slot by position; for example delaccTv takes slot 16 and headerImg takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // executeBindings calls getYYBindingAdapters on the binding component, so a missing
        // component is reported here, at construction, rather than on the first bind.
        ensureBindingComponentIsNotNull(YYBindingAdapters.class);
        // The tags used to locate bound views during mapping are cleared once the views are
        // stored.
        this.headerImg.setTag(null);
        this.imgInsOpen.setTag(null);
        this.imgXHSOpen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.xhsTv.setTag(null);
        // Links the root view to this binding so that later lookups from the view find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests the mask 0x3, so this bit forces a full pass even if
                // setUserInfo was never called.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the same id that setUserInfo passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (8 == variableId) {
            setUserInfo((com.brinotia.share.database.YYUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.brinotia.share.database.YYUserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        // Observers of this binding hear about the new value before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a setter that runs during
            // this pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoNickName = null;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoBio = null;
        com.brinotia.share.database.YYUserInfo userInfo = mUserInfo;
        com.brinotia.share.database.YYSNS userInfoSns = null;
        java.lang.String userInfoSnsIns = null;
        java.lang.String userInfoSnsXhs = null;
        boolean userInfoSnsInsBooleanInsStringEmpty = false;
        boolean userInfoSnsXhsBooleanXhsStringEmpty = false;
        int userInfoSnsInsBooleanImgInsOpenAndroidVisibilityVISIBLE = 0;
        int userInfoSnsXhsBooleanImgXHSOpenAndroidVisibilityVISIBLE = 0;

        // If userInfo is null, every string stays null and both empty flags stay false. Both open
        // buttons then become VISIBLE and all four text views are set to null.
        if ((dirtyFlags & 0x3l) != 0) {

                if (userInfo != null) {
                    // read userInfo.nick_name
                    userInfoNickName = userInfo.getNick_name();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.bio
                    userInfoBio = userInfo.getBio();
                    // read userInfo.sns
                    userInfoSns = userInfo.getSns();
                }

                // A user whose sns is null leaves both handles null, which counts as not empty.
                if (userInfoSns != null) {
                    // read userInfo.sns.ins
                    userInfoSnsIns = userInfoSns.getIns();
                    // read userInfo.sns.xhs
                    userInfoSnsXhs = userInfoSns.getXhs();
                }

                // read userInfo.sns.ins.isEmpty()
                userInfoSnsInsBooleanInsStringEmpty = (userInfoSnsIns != null) ? userInfoSnsIns.isEmpty() : false;
                // read userInfo.sns.xhs.isEmpty()
                userInfoSnsXhsBooleanXhsStringEmpty = (userInfoSnsXhs != null) ? userInfoSnsXhs.isEmpty() : false;
            if((dirtyFlags & 0x3l) != 0) {
                if(!userInfoSnsInsBooleanInsStringEmpty) {
                        dirtyFlags |= 0x8l;
                }
                else {
                        dirtyFlags |= 0x4l;
                }
            }
            if((dirtyFlags & 0x3l) != 0) {
                if(!userInfoSnsXhsBooleanXhsStringEmpty) {
                        dirtyFlags |= 0x20l;
                }
                else {
                        dirtyFlags |= 0x10l;
                }
            }

                // each open button is hidden only when its handle is an empty string
                userInfoSnsInsBooleanImgInsOpenAndroidVisibilityVISIBLE = (!userInfoSnsInsBooleanInsStringEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
                userInfoSnsXhsBooleanImgXHSOpenAndroidVisibilityVISIBLE = (!userInfoSnsXhsBooleanXhsStringEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3l) != 0) {

            // The avatar string goes to bindCircleImage on the component's YYBindingAdapters, with
            // null as the third argument.
            this.mBindingComponent.getYYBindingAdapters().bindCircleImage(this.headerImg, userInfoAvatar, null);
            this.imgInsOpen.setVisibility(userInfoSnsInsBooleanImgInsOpenAndroidVisibilityVISIBLE);
            this.imgXHSOpen.setVisibility(userInfoSnsXhsBooleanImgXHSOpenAndroidVisibilityVISIBLE);
            // mboundView2, mboundView3 and mboundView4 receive the nickname, the bio and the ins
            // handle; xhsTv receives the xhs handle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userInfoBio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userInfoSnsIns);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xhsTv, userInfoSnsXhs);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
