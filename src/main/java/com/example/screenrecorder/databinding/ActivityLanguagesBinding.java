/*
 * Holds typed references to the views of the activity_languages layout, so callers reach them
 * without their own findViewById calls. Both inflate overloads inflate the layout detached, add it
 * to a parent if asked, and hand the root to bind. bind finds each required child by ID and stops
 * at the first absent one, throwing a NullPointerException that names it; otherwise it calls the
 * private constructor. The root must be a ConstraintLayout, since bind casts it, and that same
 * object is stored as both the private root and the public main field. All references are final,
 * so a binding keeps the views of the tree it was built from.
 */
package com.example.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.screenrecorder.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Fourteen ConstraintLayout fields run from arbic to urdu, leaving out headerConstraint and main.
 * Fourteen ImageView fields run from engArb to engTur. The rest are the remaining views. Every
 * public field is non-null once bind returns.
 */
public final class ActivityLanguagesBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout arbic;

  @NonNull
  public final ConstraintLayout bangladesh;

  @NonNull
  public final ImageView btnOptionMenu;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout china;

  /**
   * Each engXxx field is filled from the matching snake_case ID, such as engArb from eng_arb and
   * engTur from eng_tur.
   */
  @NonNull
  public final ImageView engArb;

  @NonNull
  public final ImageView engBng;

  @NonNull
  public final ImageView engChi;

  @NonNull
  public final ImageView engEng;

  @NonNull
  public final ImageView engFre;

  @NonNull
  public final ImageView engHin;

  @NonNull
  public final ImageView engInd;

  @NonNull
  public final ImageView engIta;

  @NonNull
  public final ImageView engPak;

  @NonNull
  public final ImageView engPol;

  @NonNull
  public final ImageView engPor;

  @NonNull
  public final ImageView engRus;

  @NonNull
  public final ImageView engSpa;

  @NonNull
  public final ImageView engTur;

  @NonNull
  public final ConstraintLayout english;

  @NonNull
  public final ConstraintLayout french;

  @NonNull
  public final ConstraintLayout headerConstraint;

  @NonNull
  public final ConstraintLayout hindi;

  @NonNull
  public final ConstraintLayout indonesia;

  @NonNull
  public final ConstraintLayout italian;

  /**
   * Not looked up by ID: bind fills it with the root itself, so main and getRoot() are the same
   * view and no missing-ID error can come from it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView mainTxt;

  @NonNull
  public final RelativeLayout nativeAdView;

  @NonNull
  public final ConstraintLayout polish;

  @NonNull
  public final ConstraintLayout portegu;

  @NonNull
  public final ConstraintLayout russian;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ConstraintLayout spanish;

  @NonNull
  public final ConstraintLayout turkish;

  @NonNull
  public final ConstraintLayout urdu;

  /**
   * Private, so only bind builds instances. It passes 36 views positionally: the root first, then
   * the fields in declaration order. Each argument is non-null because bind breaks out on any null
   * lookup.
   */
  private ActivityLanguagesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout arbic,
      @NonNull ConstraintLayout bangladesh, @NonNull ImageView btnOptionMenu,
      @NonNull AppCompatButton btnSave, @NonNull ConstraintLayout china, @NonNull ImageView engArb,
      @NonNull ImageView engBng, @NonNull ImageView engChi, @NonNull ImageView engEng,
      @NonNull ImageView engFre, @NonNull ImageView engHin, @NonNull ImageView engInd,
      @NonNull ImageView engIta, @NonNull ImageView engPak, @NonNull ImageView engPol,
      @NonNull ImageView engPor, @NonNull ImageView engRus, @NonNull ImageView engSpa,
      @NonNull ImageView engTur, @NonNull ConstraintLayout english, @NonNull ConstraintLayout french,
      @NonNull ConstraintLayout headerConstraint, @NonNull ConstraintLayout hindi,
      @NonNull ConstraintLayout indonesia, @NonNull ConstraintLayout italian,
      @NonNull ConstraintLayout main, @NonNull TextView mainTxt,
      @NonNull RelativeLayout nativeAdView, @NonNull ConstraintLayout polish,
      @NonNull ConstraintLayout portegu, @NonNull ConstraintLayout russian,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ConstraintLayout spanish,
      @NonNull ConstraintLayout turkish, @NonNull ConstraintLayout urdu) {
    this.rootView = rootView;
    this.arbic = arbic;
    this.bangladesh = bangladesh;
    this.btnOptionMenu = btnOptionMenu;
    this.btnSave = btnSave;
    this.china = china;
    this.engArb = engArb;
    this.engBng = engBng;
    this.engChi = engChi;
    this.engEng = engEng;
    this.engFre = engFre;
    this.engHin = engHin;
    this.engInd = engInd;
    this.engIta = engIta;
    this.engPak = engPak;
    this.engPol = engPol;
    this.engPor = engPor;
    this.engRus = engRus;
    this.engSpa = engSpa;
    this.engTur = engTur;
    this.english = english;
    this.french = french;
    this.headerConstraint = headerConstraint;
    this.hindi = hindi;
    this.indonesia = indonesia;
    this.italian = italian;
    this.main = main;
    this.mainTxt = mainTxt;
    this.nativeAdView = nativeAdView;
    this.polish = polish;
    this.portegu = portegu;
    this.russian = russian;
    this.shimmer = shimmer;
    this.spanish = spanish;
    this.turkish = turkish;
    this.urdu = urdu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was given to bind, which an activity can pass to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the lookups and the failure are the same as in the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so inflate returns the layout's own root rather than the
    // parent. A parent, when given, only supplies layout params. Attaching is done separately
    // below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true. The view is added before
      // bind runs, so a failed lookup leaves it already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Labeled-block pattern: the success path returns from inside missingId, so the statements after
   * the block run only after a break, with id holding the ID that failed.
   */
  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view just missed.
      // For example, if eng_chi is absent, the lookups from eng_eng onward never run and the error
      // names eng_chi.
      id = R.id.arbic;
      // findChildViewById returns null when no descendant of rootView has this ID, and that is the
      // only case that breaks out. A view of the wrong class fails with a ClassCastException at
      // the assignment instead.
      ConstraintLayout arbic = ViewBindings.findChildViewById(rootView, id);
      if (arbic == null) {
        break missingId;
      }

      id = R.id.bangladesh;
      ConstraintLayout bangladesh = ViewBindings.findChildViewById(rootView, id);
      if (bangladesh == null) {
        break missingId;
      }

      id = R.id.btnOptionMenu;
      ImageView btnOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionMenu == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.china;
      ConstraintLayout china = ViewBindings.findChildViewById(rootView, id);
      if (china == null) {
        break missingId;
      }

      id = R.id.eng_arb;
      ImageView engArb = ViewBindings.findChildViewById(rootView, id);
      if (engArb == null) {
        break missingId;
      }

      id = R.id.eng_bng;
      ImageView engBng = ViewBindings.findChildViewById(rootView, id);
      if (engBng == null) {
        break missingId;
      }

      id = R.id.eng_chi;
      ImageView engChi = ViewBindings.findChildViewById(rootView, id);
      if (engChi == null) {
        break missingId;
      }

      id = R.id.eng_eng;
      ImageView engEng = ViewBindings.findChildViewById(rootView, id);
      if (engEng == null) {
        break missingId;
      }

      id = R.id.eng_fre;
      ImageView engFre = ViewBindings.findChildViewById(rootView, id);
      if (engFre == null) {
        break missingId;
      }

      id = R.id.eng_hin;
      ImageView engHin = ViewBindings.findChildViewById(rootView, id);
      if (engHin == null) {
        break missingId;
      }

      id = R.id.eng_ind;
      ImageView engInd = ViewBindings.findChildViewById(rootView, id);
      if (engInd == null) {
        break missingId;
      }

      id = R.id.eng_ita;
      ImageView engIta = ViewBindings.findChildViewById(rootView, id);
      if (engIta == null) {
        break missingId;
      }

      id = R.id.eng_pak;
      ImageView engPak = ViewBindings.findChildViewById(rootView, id);
      if (engPak == null) {
        break missingId;
      }

      id = R.id.eng_pol;
      ImageView engPol = ViewBindings.findChildViewById(rootView, id);
      if (engPol == null) {
        break missingId;
      }

      id = R.id.eng_por;
      ImageView engPor = ViewBindings.findChildViewById(rootView, id);
      if (engPor == null) {
        break missingId;
      }

      id = R.id.eng_rus;
      ImageView engRus = ViewBindings.findChildViewById(rootView, id);
      if (engRus == null) {
        break missingId;
      }

      id = R.id.eng_spa;
      ImageView engSpa = ViewBindings.findChildViewById(rootView, id);
      if (engSpa == null) {
        break missingId;
      }

      id = R.id.eng_tur;
      ImageView engTur = ViewBindings.findChildViewById(rootView, id);
      if (engTur == null) {
        break missingId;
      }

      id = R.id.english;
      ConstraintLayout english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.french;
      ConstraintLayout french = ViewBindings.findChildViewById(rootView, id);
      if (french == null) {
        break missingId;
      }

      id = R.id.headerConstraint;
      ConstraintLayout headerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (headerConstraint == null) {
        break missingId;
      }

      id = R.id.hindi;
      ConstraintLayout hindi = ViewBindings.findChildViewById(rootView, id);
      if (hindi == null) {
        break missingId;
      }

      id = R.id.indonesia;
      ConstraintLayout indonesia = ViewBindings.findChildViewById(rootView, id);
      if (indonesia == null) {
        break missingId;
      }

      id = R.id.italian;
      ConstraintLayout italian = ViewBindings.findChildViewById(rootView, id);
      if (italian == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so id stays at italian's ID. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainTxt;
      TextView mainTxt = ViewBindings.findChildViewById(rootView, id);
      if (mainTxt == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      RelativeLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.polish;
      ConstraintLayout polish = ViewBindings.findChildViewById(rootView, id);
      if (polish == null) {
        break missingId;
      }

      id = R.id.portegu;
      ConstraintLayout portegu = ViewBindings.findChildViewById(rootView, id);
      if (portegu == null) {
        break missingId;
      }

      id = R.id.russian;
      ConstraintLayout russian = ViewBindings.findChildViewById(rootView, id);
      if (russian == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.spanish;
      ConstraintLayout spanish = ViewBindings.findChildViewById(rootView, id);
      if (spanish == null) {
        break missingId;
      }

      id = R.id.turkish;
      ConstraintLayout turkish = ViewBindings.findChildViewById(rootView, id);
      if (turkish == null) {
        break missingId;
      }

      id = R.id.urdu;
      ConstraintLayout urdu = ViewBindings.findChildViewById(rootView, id);
      if (urdu == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeed. Arguments are positional and most share the
      // ConstraintLayout or ImageView type, so swapping two would still compile but bind the wrong
      // views.
      return new ActivityLanguagesBinding((ConstraintLayout) rootView, arbic, bangladesh,
          btnOptionMenu, btnSave, china, engArb, engBng, engChi, engEng, engFre, engHin, engInd,
          engIta, engPak, engPol, engPor, engRus, engSpa, engTur, english, french, headerConstraint,
          hindi, indonesia, italian, main, mainTxt, nativeAdView, polish, portegu, russian, shimmer,
          spanish, turkish, urdu);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException's message ends in the entry name, for example id/urdu when urdu is
    // the only absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
