/*
 * Holds typed references to the views of the settings layout, so callers do not need repeated
 * lookups. Callers get an instance through inflate, which inflates R.layout.activity_setting and
 * passes the result to bind, or by calling bind directly on a view that is already inflated. bind
 * resolves thirteen child views by id in a fixed order and builds the immutable binding only when
 * every one is found. The first absent id stops it with a NullPointerException that names that id.
 * getRoot returns the LinearLayoutCompat root, the view a caller shows or attaches.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

/**
 * 设置页面
 */
public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the passed view to LinearLayoutCompat, so the
     * layout's top element must be of that type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView quyu;

    @NonNull
    public final AppCompatTextView settingArea;

    @NonNull
    public final AppCompatTextView settingBtnOut;

    @NonNull
    public final AppCompatTextView settingChat;

    @NonNull
    public final LinearLayoutCompat settingCode;

    @NonNull
    public final RelativeLayout settingImg;

    @NonNull
    public final LinearLayoutCompat settingLl;

    @NonNull
    public final AppCompatTextView settingLoginPassw;

    @NonNull
    public final AppCompatTextView settingName;

    @NonNull
    public final AppCompatTextView settingPhone;

    @NonNull
    public final LinearLayoutCompat settingPhoneSele;

    @NonNull
    public final AppCompatImageView settingTitleImg;

    @NonNull
    public final AppCompatTextView settingVersions;

    private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView,
                                   @NonNull AppCompatTextView quyu,
                                   @NonNull AppCompatTextView settingArea,
                                   @NonNull AppCompatTextView settingBtnOut,
                                   @NonNull AppCompatTextView settingChat,
                                   @NonNull LinearLayoutCompat settingCode,
                                   @NonNull RelativeLayout settingImg,
                                   @NonNull LinearLayoutCompat settingLl,
                                   @NonNull AppCompatTextView settingLoginPassw,
                                   @NonNull AppCompatTextView settingName,
                                   @NonNull AppCompatTextView settingPhone,
                                   @NonNull LinearLayoutCompat settingPhoneSele,
                                   @NonNull AppCompatImageView settingTitleImg,
                                   @NonNull AppCompatTextView settingVersions) {
        this.rootView = rootView;
        this.quyu = quyu;
        this.settingArea = settingArea;
        this.settingBtnOut = settingBtnOut;
        this.settingChat = settingChat;
        this.settingCode = settingCode;
        this.settingImg = settingImg;
        this.settingLl = settingLl;
        this.settingLoginPassw = settingLoginPassw;
        this.settingName = settingName;
        this.settingPhone = settingPhone;
        this.settingPhoneSele = settingPhoneSele;
        this.settingTitleImg = settingTitleImg;
        this.settingVersions = settingVersions;
    }

    /**
     * Returns the same root view for the lifetime of the binding. No lookups happen here.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached; the caller must add it somewhere itself.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so the root gets layout params that match it. The attach
     * flag given to the inflater is always false, and the root is added by hand afterwards so that
     * the returned root is the inflated layout rather than the parent. When attachToParent is
     * true, parent must be non-null or addView throws a NullPointerException.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view under rootView and fails fast on the first one that is absent.
     * findViewById also matches rootView itself.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // id holds the first missing view's id for the error message.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below with id
        // still set to the view it could not find. Falling out of the block is only possible
        // through break.
        missingId: {
            // Each id is assigned before its lookup. For example, if settingArea is missing, id
            // equals R.id.setting_area at the break, and the message names setting_area rather
            // than quyu.
            id = R.id.quyu;
            AppCompatTextView quyu = rootView.findViewById(id);
            if (quyu == null) {
                break missingId;
            }

            id = R.id.setting_area;
            AppCompatTextView settingArea = rootView.findViewById(id);
            if (settingArea == null) {
                break missingId;
            }

            id = R.id.setting_btn_out;
            AppCompatTextView settingBtnOut = rootView.findViewById(id);
            if (settingBtnOut == null) {
                break missingId;
            }

            id = R.id.setting_chat;
            AppCompatTextView settingChat = rootView.findViewById(id);
            if (settingChat == null) {
                break missingId;
            }

            id = R.id.setting_code;
            LinearLayoutCompat settingCode = rootView.findViewById(id);
            if (settingCode == null) {
                break missingId;
            }

            id = R.id.setting_img;
            RelativeLayout settingImg = rootView.findViewById(id);
            if (settingImg == null) {
                break missingId;
            }

            id = R.id.setting_ll;
            LinearLayoutCompat settingLl = rootView.findViewById(id);
            if (settingLl == null) {
                break missingId;
            }

            id = R.id.setting_login_passw;
            AppCompatTextView settingLoginPassw = rootView.findViewById(id);
            if (settingLoginPassw == null) {
                break missingId;
            }

            id = R.id.setting_name;
            AppCompatTextView settingName = rootView.findViewById(id);
            if (settingName == null) {
                break missingId;
            }

            id = R.id.setting_phone;
            AppCompatTextView settingPhone = rootView.findViewById(id);
            if (settingPhone == null) {
                break missingId;
            }

            id = R.id.setting_phone_sele;
            LinearLayoutCompat settingPhoneSele = rootView.findViewById(id);
            if (settingPhoneSele == null) {
                break missingId;
            }

            id = R.id.setting_title_img;
            AppCompatImageView settingTitleImg = rootView.findViewById(id);
            if (settingTitleImg == null) {
                break missingId;
            }

            id = R.id.setting_versions;
            AppCompatTextView settingVersions = rootView.findViewById(id);
            if (settingVersions == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException
            // if rootView is not a LinearLayoutCompat.
            return new ActivitySettingBinding((LinearLayoutCompat) rootView, quyu, settingArea,
                    settingBtnOut, settingChat, settingCode, settingImg, settingLl,
                    settingLoginPassw, settingName, settingPhone, settingPhoneSele, settingTitleImg,
                    settingVersions);
        }
        // getResourceName gives the qualified package:type/entry form, so in the example above the
        // message ends in :id/setting_area. It throws Resources.NotFoundException if id is not a
        // known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
