/*
 * Binds the in-app subscription screen layout to thirty-five typed final fields: thirty-four
 * children looked up by id, plus main, which is the root view itself. Both inflate methods end in
 * bind, and bind may also be called on a root the caller already holds. bind searches the ids one
 * by one in a fixed order and builds the binding only when every one is found. The first absent id
 * stops the search and is reported by name in a NullPointerException. Instances hold view
 * references only and do no work beyond that lookup.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityInAppSubscriptionScreenBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts it to ConstraintLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id btn_buy; ids written with underscores are held in camel-case fields, so
   * btn_continue_with_ads_tv appears as btnContinueWithAdsTv.
   */
  @NonNull
  public final MaterialCardView btnBuy;

  @NonNull
  public final TextView btnContinueWithAdsTv;

  /**
   * Typed as a ConstraintLayout and found by the id btns like any other child, so only container
   * methods are available on it without a cast.
   */
  @NonNull
  public final ConstraintLayout btns;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView cancelbtn;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView25;

  /**
   * Bound by its own id, independently of imageView25; every view whose name ends in true is a
   * separate required child, and the same holds for the 26, 27, call, morecall and upgrade pairs.
   */
  @NonNull
  public final ImageView imageView25true;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView26true;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView27true;

  @NonNull
  public final ImageView imageViewcall;

  @NonNull
  public final ImageView imageViewcalltrue;

  @NonNull
  public final ImageView imageViewmorecall;

  @NonNull
  public final ImageView imageViewmorecalltrue;

  @NonNull
  public final ImageView imageViewupgrade;

  @NonNull
  public final ImageView imageViewupgradetrue;

  @NonNull
  public final LinearLayout linearlayoutP;

  /**
   * Not looked up: bind assigns the root view here, so main is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView pricetxt;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final ImageView proimg;

  @NonNull
  public final TextView termsTv;

  @NonNull
  public final TextView textCancellationNotice;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textViewcall;

  @NonNull
  public final TextView textViewmorecall;

  @NonNull
  public final TextView textViewupgrade;

  @NonNull
  public final TextView unlock;

  /**
   * Private, so instances come only from bind after each of the thirty-four lookups has returned a
   * view; the argument order must match the order bind passes them in, since many arguments share
   * a type and a swap would still compile.
   */
  private ActivityInAppSubscriptionScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnBuy, @NonNull TextView btnContinueWithAdsTv,
      @NonNull ConstraintLayout btns, @NonNull TextView cancelTv, @NonNull ImageView cancelbtn,
      @NonNull ImageView imageView15, @NonNull ImageView imageView25,
      @NonNull ImageView imageView25true, @NonNull ImageView imageView26,
      @NonNull ImageView imageView26true, @NonNull ImageView imageView27,
      @NonNull ImageView imageView27true, @NonNull ImageView imageViewcall,
      @NonNull ImageView imageViewcalltrue, @NonNull ImageView imageViewmorecall,
      @NonNull ImageView imageViewmorecalltrue, @NonNull ImageView imageViewupgrade,
      @NonNull ImageView imageViewupgradetrue, @NonNull LinearLayout linearlayoutP,
      @NonNull ConstraintLayout main, @NonNull TextView pricetxt, @NonNull TextView privacyTv,
      @NonNull ImageView proimg, @NonNull TextView termsTv,
      @NonNull TextView textCancellationNotice, @NonNull TextView textView13,
      @NonNull TextView textView25, @NonNull TextView textView26, @NonNull TextView textView27,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textViewcall,
      @NonNull TextView textViewmorecall, @NonNull TextView textViewupgrade,
      @NonNull TextView unlock) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnContinueWithAdsTv = btnContinueWithAdsTv;
    this.btns = btns;
    this.cancelTv = cancelTv;
    this.cancelbtn = cancelbtn;
    this.imageView15 = imageView15;
    this.imageView25 = imageView25;
    this.imageView25true = imageView25true;
    this.imageView26 = imageView26;
    this.imageView26true = imageView26true;
    this.imageView27 = imageView27;
    this.imageView27true = imageView27true;
    this.imageViewcall = imageViewcall;
    this.imageViewcalltrue = imageViewcalltrue;
    this.imageViewmorecall = imageViewmorecall;
    this.imageViewmorecalltrue = imageViewmorecalltrue;
    this.imageViewupgrade = imageViewupgrade;
    this.imageViewupgradetrue = imageViewupgradetrue;
    this.linearlayoutP = linearlayoutP;
    this.main = main;
    this.pricetxt = pricetxt;
    this.privacyTv = privacyTv;
    this.proimg = proimg;
    this.termsTv = termsTv;
    this.textCancellationNotice = textCancellationNotice;
    this.textView13 = textView13;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textViewcall = textViewcall;
    this.textViewmorecall = textViewmorecall;
    this.textViewupgrade = textViewupgrade;
    this.unlock = unlock;
  }

  /**
   * Returns the stored root, the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityInAppSubscriptionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityInAppSubscriptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attach set to false, so the inflater can take layout params
    // from parent; attaching, if asked for, is done by the addView below instead.
    View root = inflater.inflate(R.layout.activity_in_app_subscription_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required child makes bind throw, so this method either returns a complete
    // binding or throws.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; if rootView is not a ViewGroup,
   * ViewBindings.findChildViewById finds nothing, so the first lookup fails and btn_buy is the id
   * reported.
   */
  @NonNull
  public static ActivityInAppSubscriptionScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below; control cannot fall through
    // the block, because it ends in a return.
    missingId: {
      // Lookups run in this order, and the first absent id ends the search: if pricetxt and unlock
      // were both missing, only pricetxt would be named and unlock would never be searched.
      id = R.id.btn_buy;
      MaterialCardView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_continue_with_ads_tv;
      TextView btnContinueWithAdsTv = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithAdsTv == null) {
        break missingId;
      }

      id = R.id.btns;
      ConstraintLayout btns = ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.cancelbtn;
      ImageView cancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelbtn == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView25true;
      ImageView imageView25true = ViewBindings.findChildViewById(rootView, id);
      if (imageView25true == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView26true;
      ImageView imageView26true = ViewBindings.findChildViewById(rootView, id);
      if (imageView26true == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView27true;
      ImageView imageView27true = ViewBindings.findChildViewById(rootView, id);
      if (imageView27true == null) {
        break missingId;
      }

      id = R.id.imageViewcall;
      ImageView imageViewcall = ViewBindings.findChildViewById(rootView, id);
      if (imageViewcall == null) {
        break missingId;
      }

      id = R.id.imageViewcalltrue;
      ImageView imageViewcalltrue = ViewBindings.findChildViewById(rootView, id);
      if (imageViewcalltrue == null) {
        break missingId;
      }

      id = R.id.imageViewmorecall;
      ImageView imageViewmorecall = ViewBindings.findChildViewById(rootView, id);
      if (imageViewmorecall == null) {
        break missingId;
      }

      id = R.id.imageViewmorecalltrue;
      ImageView imageViewmorecalltrue = ViewBindings.findChildViewById(rootView, id);
      if (imageViewmorecalltrue == null) {
        break missingId;
      }

      id = R.id.imageViewupgrade;
      ImageView imageViewupgrade = ViewBindings.findChildViewById(rootView, id);
      if (imageViewupgrade == null) {
        break missingId;
      }

      id = R.id.imageViewupgradetrue;
      ImageView imageViewupgradetrue = ViewBindings.findChildViewById(rootView, id);
      if (imageViewupgradetrue == null) {
        break missingId;
      }

      // The last lookup before main; reaching the next step means the first nineteen children were
      // all found.
      id = R.id.linearlayoutP;
      LinearLayout linearlayoutP = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutP == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView, never rootView itself, so the
      // root is assigned directly and id is left unchanged; the cast throws ClassCastException
      // here if the root is not a ConstraintLayout, after nineteen lookups have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pricetxt;
      TextView pricetxt = ViewBindings.findChildViewById(rootView, id);
      if (pricetxt == null) {
        break missingId;
      }

      id = R.id.privacyTv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.proimg;
      ImageView proimg = ViewBindings.findChildViewById(rootView, id);
      if (proimg == null) {
        break missingId;
      }

      id = R.id.termsTv;
      TextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.textCancellationNotice;
      TextView textCancellationNotice = ViewBindings.findChildViewById(rootView, id);
      if (textCancellationNotice == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      // Ids are checked in sorted-name order, so textView7 and textView8 come after textView27
      // rather than before textView13; a missing textView7 is reported only if textView13 through
      // textView27 were all found.
      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textViewcall;
      TextView textViewcall = ViewBindings.findChildViewById(rootView, id);
      if (textViewcall == null) {
        break missingId;
      }

      id = R.id.textViewmorecall;
      TextView textViewmorecall = ViewBindings.findChildViewById(rootView, id);
      if (textViewmorecall == null) {
        break missingId;
      }

      id = R.id.textViewupgrade;
      TextView textViewupgrade = ViewBindings.findChildViewById(rootView, id);
      if (textViewupgrade == null) {
        break missingId;
      }

      // The final lookup; only when unlock is found does control reach the constructor.
      id = R.id.unlock;
      TextView unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      // Arguments are passed by position in the constructor's parameter order, with main placed
      // between linearlayoutP and pricetxt, which matches where it was assigned.
      return new ActivityInAppSubscriptionScreenBinding((ConstraintLayout) rootView, btnBuy,
          btnContinueWithAdsTv, btns, cancelTv, cancelbtn, imageView15, imageView25, imageView25true,
          imageView26, imageView26true, imageView27, imageView27true, imageViewcall, imageViewcalltrue,
          imageViewmorecall, imageViewmorecalltrue, imageViewupgrade, imageViewupgradetrue,
          linearlayoutP, main, pricetxt, privacyTv, proimg, termsTv, textCancellationNotice,
          textView13, textView25, textView26, textView27, textView7, textView8, textViewcall,
          textViewmorecall, textViewupgrade, unlock);
    }
    // id still holds the last id tried, the one that failed; getResourceName turns it into a full
    // name of the form package:id/entry, for example ending in id/btn_buy if btn_buy was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
