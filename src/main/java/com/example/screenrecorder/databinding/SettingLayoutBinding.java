/*
 * Binds the views of the setting_layout resource to typed fields so callers can reach each row,
 * icon and label without their own id lookups. Either inflate overload builds the view tree and
 * then hands it to bind. bind looks up 25 ids in a fixed order and builds the object only when
 * every one is found. Otherwise it throws, naming the first id it could not find. After
 * construction the fields never change, and getRoot returns the ConstraintLayout the layout
 * inflates to.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;

/**
 * Each public field is a ConstraintLayout, ImageView or TextView found under the root by id.
 * Callers read them directly instead of calling findViewById.
 */
public final class SettingLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout changeTheme;

  @NonNull
  public final ConstraintLayout consentSetting;

  @NonNull
  public final ConstraintLayout feedback;

  /**
   * Despite its name this field is typed as a ConstraintLayout, so code treating it as an
   * ImageView would fail to compile or cast.
   */
  @NonNull
  public final ConstraintLayout img;

  @NonNull
  public final ImageView imgConsent;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgPrivacyPolicy;

  @NonNull
  public final ImageView imgRateUs;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgTheme;

  @NonNull
  public final ConstraintLayout language;

  @NonNull
  public final ImageView languageImage;

  @NonNull
  public final ConstraintLayout privacyPolicy;

  @NonNull
  public final ConstraintLayout rateUs;

  @NonNull
  public final TextView screenRecDescription;

  @NonNull
  public final ConstraintLayout share;

  @NonNull
  public final TextView tctlanguage;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView txtConsentSetting;

  @NonNull
  public final TextView txtFeedback;

  @NonNull
  public final TextView txtGeneral;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtRateUs;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtTheme;

  /**
   * Private so that every instance comes from bind, which has already checked all 25 views against
   * null before calling this.
   */
  private SettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout changeTheme, @NonNull ConstraintLayout consentSetting,
      @NonNull ConstraintLayout feedback, @NonNull ConstraintLayout img,
      @NonNull ImageView imgConsent, @NonNull ImageView imgFeedback,
      @NonNull ImageView imgPrivacyPolicy, @NonNull ImageView imgRateUs,
      @NonNull ImageView imgShare, @NonNull ImageView imgTheme, @NonNull ConstraintLayout language,
      @NonNull ImageView languageImage, @NonNull ConstraintLayout privacyPolicy,
      @NonNull ConstraintLayout rateUs, @NonNull TextView screenRecDescription,
      @NonNull ConstraintLayout share, @NonNull TextView tctlanguage, @NonNull TextView textView1,
      @NonNull TextView txtConsentSetting, @NonNull TextView txtFeedback,
      @NonNull TextView txtGeneral, @NonNull TextView txtPrivacyPolicy, @NonNull TextView txtRateUs,
      @NonNull TextView txtShare, @NonNull TextView txtTheme) {
    this.rootView = rootView;
    this.changeTheme = changeTheme;
    this.consentSetting = consentSetting;
    this.feedback = feedback;
    this.img = img;
    this.imgConsent = imgConsent;
    this.imgFeedback = imgFeedback;
    this.imgPrivacyPolicy = imgPrivacyPolicy;
    this.imgRateUs = imgRateUs;
    this.imgShare = imgShare;
    this.imgTheme = imgTheme;
    this.language = language;
    this.languageImage = languageImage;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.screenRecDescription = screenRecDescription;
    this.share = share;
    this.tctlanguage = tctlanguage;
    this.textView1 = textView1;
    this.txtConsentSetting = txtConsentSetting;
    this.txtFeedback = txtFeedback;
    this.txtGeneral = txtGeneral;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtRateUs = txtRateUs;
    this.txtShare = txtShare;
    this.txtTheme = txtTheme;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot to a parent or set it as content.
   */
  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are resolved against it.
   * Attachment is left to the explicit addView below, and bind runs the same way in both cases.
   */
  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_layout, parent, false);
    // With attachToParent true, the parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view tree inflated elsewhere, as long as it holds every required id under
   * rootView. findChildViewById searches rootView's descendants and returns null when an id is
   * absent.
   */
  @NonNull
  public static SettingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break always leaves id naming the view
      // that was just missed.
      id = R.id.changeTheme;
      ConstraintLayout changeTheme = ViewBindings.findChildViewById(rootView, id);
      if (changeTheme == null) {
        break missingId;
      }

      id = R.id.consentSetting;
      ConstraintLayout consentSetting = ViewBindings.findChildViewById(rootView, id);
      if (consentSetting == null) {
        break missingId;
      }

      id = R.id.feedback;
      ConstraintLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.img;
      ConstraintLayout img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgConsent;
      ImageView imgConsent = ViewBindings.findChildViewById(rootView, id);
      if (imgConsent == null) {
        break missingId;
      }

      id = R.id.imgFeedback;
      ImageView imgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.imgPrivacyPolicy;
      ImageView imgPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.imgRateUs;
      ImageView imgRateUs = ViewBindings.findChildViewById(rootView, id);
      if (imgRateUs == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgTheme;
      ImageView imgTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgTheme == null) {
        break missingId;
      }

      id = R.id.language;
      ConstraintLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field drops it, so the id constant here and
      // the field name differ.
      id = R.id.language_image;
      ImageView languageImage = ViewBindings.findChildViewById(rootView, id);
      if (languageImage == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      ConstraintLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rateUs;
      ConstraintLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.screen_rec_description;
      TextView screenRecDescription = ViewBindings.findChildViewById(rootView, id);
      if (screenRecDescription == null) {
        break missingId;
      }

      id = R.id.share;
      ConstraintLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tctlanguage;
      TextView tctlanguage = ViewBindings.findChildViewById(rootView, id);
      if (tctlanguage == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.txtConsentSetting;
      TextView txtConsentSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtConsentSetting == null) {
        break missingId;
      }

      id = R.id.txtFeedback;
      TextView txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      id = R.id.txtGeneral;
      TextView txtGeneral = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneral == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txtRateUs;
      TextView txtRateUs = ViewBindings.findChildViewById(rootView, id);
      if (txtRateUs == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txtTheme;
      TextView txtTheme = ViewBindings.findChildViewById(rootView, id);
      if (txtTheme == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The cast requires the root itself to be a
      // ConstraintLayout and throws ClassCastException if bind is given some other view type.
      return new SettingLayoutBinding((ConstraintLayout) rootView, changeTheme, consentSetting,
          feedback, img, imgConsent, imgFeedback, imgPrivacyPolicy, imgRateUs, imgShare, imgTheme,
          language, languageImage, privacyPolicy, rateUs, screenRecDescription, share, tctlanguage,
          textView1, txtConsentSetting, txtFeedback, txtGeneral, txtPrivacyPolicy, txtRateUs,
          txtShare, txtTheme);
    }
    // For example, if changeTheme is found but consentSetting is not, id still holds
    // R.id.consentSetting. getResourceName then turns it into a string of the form
    // package:id/consentSetting.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the lookups stop at the first null. Several
    // absent views still yield a single message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
