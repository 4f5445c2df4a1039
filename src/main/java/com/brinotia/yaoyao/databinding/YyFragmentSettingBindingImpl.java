/*
 * Concrete settings binding that maps the inflated layout into 30 slots, including two included
 * layouts: the title bar (nav) and the contacts bottom sheet. It binds the user's avatar and
 * nickname from YYUserInfo. Avatar loading goes through YYBindingAdapters, obtained from the
 * binding component. Dirty bits track userInfo, nav and a full invalidation. Invalidation,
 * lifecycle owner, pending checks and each executeBindings pass are forwarded to both child
 * bindings, so the children are refreshed together with this binding.
 */
package com.brinotia.yaoyao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinotia.yaoyao.R;

public class YyFragmentSettingBindingImpl extends YyFragmentSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 is the slot count: the highest slot used, 29, plus one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The contacts layout is included inside the view at slot 4 (the FrameLayout passed as
        // standardBottomSheet), and its binding is stored at slot 6.
        sIncludes.setIncludes(4, 
            new String[] {"bottom_sheet_contacts"},
            new int[] {6},
            new int[] {com.brinotia.yaoyao.R.layout.bottom_sheet_contacts});
        // The title layout is included inside the ConstraintLayout at slot 1, and its binding
        // lands at slot 5, which becomes nav.
        sIncludes.setIncludes(1, 
            new String[] {"yy_view_setting_title"},
            new int[] {5},
            new int[] {com.brinotia.yaoyao.R.layout.yy_view_setting_title});
        // Views found by id take slots 7 to 29; slots 0 to 4 are located through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_ll, 7);
        sViewsWithIds.put(R.id.lvlComposeView, 8);
        sViewsWithIds.put(R.id.name_ll, 9);
        sViewsWithIds.put(R.id.img_iv, 10);
        sViewsWithIds.put(R.id.scan_ll, 11);
        sViewsWithIds.put(R.id.age_ll, 12);
        sViewsWithIds.put(R.id.backup_ll, 13);
        sViewsWithIds.put(R.id.hwtts_ll, 14);
        sViewsWithIds.put(R.id.notification_ll, 15);
        sViewsWithIds.put(R.id.remote_music_control_tv, 16);
        sViewsWithIds.put(R.id.recap_notfication_ll, 17);
        sViewsWithIds.put(R.id.googlefit_ll, 18);
        sViewsWithIds.put(R.id.syncToggle, 19);
        sViewsWithIds.put(R.id.healtchConn_ll, 20);
        sViewsWithIds.put(R.id.ll_taobao, 21);
        sViewsWithIds.put(R.id.tutorial_parent_ll, 22);
        sViewsWithIds.put(R.id.tutorial_ll, 23);
        sViewsWithIds.put(R.id.tell_ll, 24);
        sViewsWithIds.put(R.id.about_privacy, 25);
        sViewsWithIds.put(R.id.contact_ll, 26);
        sViewsWithIds.put(R.id.about_ll, 27);
        sViewsWithIds.put(R.id.logout_tv, 28);
        sViewsWithIds.put(R.id.ver_tv, 29);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.brinotia.yaoyao.databinding.BottomSheetContactsBinding mboundView4;

    public YyFragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private YyFragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: nav at id 0, matching onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.brinotia.yaoyao.databinding.YyViewSettingTitleBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Switch) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[29]
            );
        // executeBindings calls getYYBindingAdapters on mBindingComponent, so this check fails
        // here at construction rather than on the first bind.
        ensureBindingComponentIsNotNull(YYBindingAdapters.class);
        this.imgAvatar.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 6 holds the contacts binding, which is kept private here, while slot 5 was passed
        // to the superclass as nav.
        this.mboundView4 = (com.brinotia.yaoyao.databinding.BottomSheetContactsBinding) bindings[6];
        // Marks both included bindings as contained in this one, so that they are handled as its
        // children.
        setContainedBinding(this.mboundView4);
        setContainedBinding(this.nav);
        this.standardBottomSheet.setTag(null);
        this.textTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in the 0x6 mask, so the next pass rebinds avatar and nickname; the
                // children are invalidated as well.
                mDirtyFlags = 0x4L;
        }
        nav.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child has unapplied changes.
        if (nav.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one accepted; other ids return false.
        if (8 == variableId) {
            setUserInfo((com.brinotia.share.database.YYUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable com.brinotia.share.database.YYUserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x6, so a new user refreshes both avatar and nickname.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the children get the same lifecycle owner as this binding.
        nav.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNav((com.brinotia.yaoyao.databinding.YyViewSettingTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNav(com.brinotia.yaoyao.databinding.YyViewSettingTitleBinding Nav, int fieldId) {
        // A nav change sets 0x1, which is outside mask 0x6, so avatar and name are not rewritten;
        // the child still rebinds through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoNickName = null;
        com.brinotia.share.database.YYUserInfo userInfo = mUserInfo;

        // 0x6 is 0x2|0x4 (userInfo, invalidateAll). For example, flags of 0x1 give 0x1 & 0x6 = 0
        // and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no user set, both strings stay null, and the avatar adapter and the text
                // view receive null.
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.nickName
                    userInfoNickName = userInfo.getNick_name();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The third argument to bindCircleImage is always null in this binding.
            this.mBindingComponent.getYYBindingAdapters().bindCircleImage(this.imgAvatar, userInfoAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTv, userInfoNickName);
        }
        // The children run after this binding's own views, on every pass regardless of which bits
        // were set.
        executeBindingsOn(nav);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nav
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
