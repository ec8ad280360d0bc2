/*
 * Holds typed references to thirty-eight views of one inflated layout whose root is a
 * ConstraintLayout, so callers reach them as fields instead of by lookups. Among them are three
 * ConstraintLayout rows, the price texts weekPrice, OneMonthPrice and yearlyPrice, a
 * MaterialCardView and a LottieAnimationView. inflate builds the view tree and passes it to bind.
 * bind finds thirty-seven views by id in a fixed order, takes the root itself as main, and builds
 * the instance only if every lookup succeeds. Otherwise it throws an exception naming the first id
 * it could not find, and no partial instance exists. All fields are final.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.screenrecorder.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivitySecondInappBinding implements ViewBinding {
  /**
   * Private root of the tree; the public field main refers to the very same object, so getRoot()
   * and main are interchangeable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name keeps the id's spelling exactly, including the leading capital; bind looks it
   * up with R.id.OneMonthPrice.
   */
  @NonNull
  public final TextView OneMonthPrice;

  @NonNull
  public final ImageView besttag;

  @NonNull
  public final MaterialCardView btnBuy;

  @NonNull
  public final TextView btnContinueWithAdsTv;

  /**
   * The three rows btnconsmonth, btnconsweek and btnconsyear are typed as ConstraintLayout, not as
   * button widgets. bind finds each by its own id and does not check that they sit inside btns.
   */
  @NonNull
  public final ConstraintLayout btnconsmonth;

  @NonNull
  public final ConstraintLayout btnconsweek;

  @NonNull
  public final ConstraintLayout btnconsyear;

  @NonNull
  public final ConstraintLayout btns;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView cancelbtn;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView24;

  /**
   * Several images come in pairs where one name adds the suffix true (imageView24 and
   * imageView24true, and likewise for call, morecall and upgrade). Both members of every pair are
   * required, so the layout must declare all eight ids for bind to succeed.
   */
  @NonNull
  public final ImageView imageView24true;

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
   * Not found by id: bind assigns the root view itself here, so this field and rootView always
   * hold the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView monthtxt;

  @NonNull
  public final TextView privacyTv;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the layout must declare that class at
   * this id. findChildViewById returns a generic type, and a view of another class fails the
   * implicit cast with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LottieAnimationView proimg;

  @NonNull
  public final TextView termsTv;

  @NonNull
  public final TextView textCancellationNotice;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView24;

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

  @NonNull
  public final TextView weekPrice;

  @NonNull
  public final TextView weektxt;

  @NonNull
  public final TextView yearlyPrice;

  @NonNull
  public final TextView yeartxt;

  /**
   * Private, so instances come only from bind after all thirty-seven lookups succeeded; it stores
   * each argument unchanged, including main, which bind sets to the root.
   */
  private ActivitySecondInappBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView OneMonthPrice, @NonNull ImageView besttag, @NonNull MaterialCardView btnBuy,
      @NonNull TextView btnContinueWithAdsTv, @NonNull ConstraintLayout btnconsmonth,
      @NonNull ConstraintLayout btnconsweek, @NonNull ConstraintLayout btnconsyear,
      @NonNull ConstraintLayout btns, @NonNull TextView cancelTv, @NonNull ImageView cancelbtn,
      @NonNull ImageView imageView15, @NonNull ImageView imageView24,
      @NonNull ImageView imageView24true, @NonNull ImageView imageViewcall,
      @NonNull ImageView imageViewcalltrue, @NonNull ImageView imageViewmorecall,
      @NonNull ImageView imageViewmorecalltrue, @NonNull ImageView imageViewupgrade,
      @NonNull ImageView imageViewupgradetrue, @NonNull LinearLayout linearlayoutP,
      @NonNull ConstraintLayout main, @NonNull TextView monthtxt, @NonNull TextView privacyTv,
      @NonNull LottieAnimationView proimg, @NonNull TextView termsTv,
      @NonNull TextView textCancellationNotice, @NonNull TextView textView13,
      @NonNull TextView textView24, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textViewcall, @NonNull TextView textViewmorecall,
      @NonNull TextView textViewupgrade, @NonNull TextView unlock, @NonNull TextView weekPrice,
      @NonNull TextView weektxt, @NonNull TextView yearlyPrice, @NonNull TextView yeartxt) {
    this.rootView = rootView;
    this.OneMonthPrice = OneMonthPrice;
    this.besttag = besttag;
    this.btnBuy = btnBuy;
    this.btnContinueWithAdsTv = btnContinueWithAdsTv;
    this.btnconsmonth = btnconsmonth;
    this.btnconsweek = btnconsweek;
    this.btnconsyear = btnconsyear;
    this.btns = btns;
    this.cancelTv = cancelTv;
    this.cancelbtn = cancelbtn;
    this.imageView15 = imageView15;
    this.imageView24 = imageView24;
    this.imageView24true = imageView24true;
    this.imageViewcall = imageViewcall;
    this.imageViewcalltrue = imageViewcalltrue;
    this.imageViewmorecall = imageViewmorecall;
    this.imageViewmorecalltrue = imageViewmorecalltrue;
    this.imageViewupgrade = imageViewupgrade;
    this.imageViewupgradetrue = imageViewupgradetrue;
    this.linearlayoutP = linearlayoutP;
    this.main = main;
    this.monthtxt = monthtxt;
    this.privacyTv = privacyTv;
    this.proimg = proimg;
    this.termsTv = termsTv;
    this.textCancellationNotice = textCancellationNotice;
    this.textView13 = textView13;
    this.textView24 = textView24;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textViewcall = textViewcall;
    this.textViewmorecall = textViewmorecall;
    this.textViewupgrade = textViewupgrade;
    this.unlock = unlock;
    this.weekPrice = weekPrice;
    this.weektxt = weektxt;
    this.yearlyPrice = yearlyPrice;
    this.yeartxt = yeartxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivitySecondInappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondInappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params and never attaches on its own. When
    // attachToParent is true the next step adds the view, and parent must then be non-null,
    // otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_second_inapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondInappBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block: each lookup writes id first, and a null result breaks out to the code after
    // the block with id still naming that view. Lookups stop at the first failure, so only the
    // earliest missing id in this order is ever reported. For example, with both cancelTv and
    // termsTv absent, the message names cancelTv.
    missingId: {
      id = R.id.OneMonthPrice;
      TextView OneMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (OneMonthPrice == null) {
        break missingId;
      }

      id = R.id.besttag;
      ImageView besttag = ViewBindings.findChildViewById(rootView, id);
      if (besttag == null) {
        break missingId;
      }

      // The id is btn_buy, but the field is btnBuy; ids with underscores map to camel-case fields,
      // while the others keep their exact spelling.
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

      id = R.id.btnconsmonth;
      ConstraintLayout btnconsmonth = ViewBindings.findChildViewById(rootView, id);
      if (btnconsmonth == null) {
        break missingId;
      }

      id = R.id.btnconsweek;
      ConstraintLayout btnconsweek = ViewBindings.findChildViewById(rootView, id);
      if (btnconsweek == null) {
        break missingId;
      }

      id = R.id.btnconsyear;
      ConstraintLayout btnconsyear = ViewBindings.findChildViewById(rootView, id);
      if (btnconsyear == null) {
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

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView24true;
      ImageView imageView24true = ViewBindings.findChildViewById(rootView, id);
      if (imageView24true == null) {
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

      id = R.id.linearlayoutP;
      LinearLayout linearlayoutP = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutP == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only descendants and could
      // not find the root by its own id. id is not updated here, and no null check is needed since
      // rootView is required non-null. A root that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups resume after main. id still holds R.id.linearlayoutP, but each later step
      // overwrites it before its own check, so any reported failure still names the right view.
      id = R.id.monthtxt;
      TextView monthtxt = ViewBindings.findChildViewById(rootView, id);
      if (monthtxt == null) {
        break missingId;
      }

      id = R.id.privacyTv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.proimg;
      // The second place, besides main, where a wrong view class surfaces as ClassCastException
      // instead of the missing-view message; every lookup here relies on the same implicit generic
      // cast.
      LottieAnimationView proimg = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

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

      id = R.id.unlock;
      TextView unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      id = R.id.weekPrice;
      TextView weekPrice = ViewBindings.findChildViewById(rootView, id);
      if (weekPrice == null) {
        break missingId;
      }

      id = R.id.weektxt;
      TextView weektxt = ViewBindings.findChildViewById(rootView, id);
      if (weektxt == null) {
        break missingId;
      }

      id = R.id.yearlyPrice;
      TextView yearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPrice == null) {
        break missingId;
      }

      id = R.id.yeartxt;
      TextView yeartxt = ViewBindings.findChildViewById(rootView, id);
      if (yeartxt == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups returned non-null views. The argument order
      // must match the constructor's parameter order, because many parameters share a type
      // (twenty-one TextViews, twelve ImageViews). A swap between two of the same type would still
      // compile but bind the wrong views.
      return new ActivitySecondInappBinding((ConstraintLayout) rootView, OneMonthPrice, besttag,
          btnBuy, btnContinueWithAdsTv, btnconsmonth, btnconsweek, btnconsyear, btns, cancelTv,
          cancelbtn, imageView15, imageView24, imageView24true, imageViewcall, imageViewcalltrue,
          imageViewmorecall, imageViewmorecalltrue, imageViewupgrade, imageViewupgradetrue,
          linearlayoutP, main, monthtxt, privacyTv, proimg, termsTv, textCancellationNotice,
          textView13, textView24, textView7, textView8, textViewcall, textViewmorecall,
          textViewupgrade, unlock, weekPrice, weektxt, yearlyPrice, yeartxt);
    }
    // Builds the message from the full resource name, in the form package:id/entry. For a missing
    // weekPrice, for example, it reads "Missing required view with ID:
    // com.example.screenrecorder:id/weekPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
