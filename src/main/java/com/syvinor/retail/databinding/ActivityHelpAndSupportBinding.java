/*
 * Binds the activity_help_and_support layout, exposing 25 views under a RelativeLayout root: seven
 * containers, nine icons and nine labels. inflate creates the tree and delegates to bind. bind
 * resolves every id with findViewById on the root in a fixed order and passes them all to the
 * private constructor. An absent id, or a view whose class does not match its field type, stops
 * binding with an exception, so callers never see a partly filled object.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class ActivityHelpAndSupportBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the cast view from bind, so it is the same object the caller
   * handed in or the freshly inflated root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView containerArticles;

  @NonNull
  public final CardView containerCommunity;

  /**
   * The only container typed LinearLayout; the other six are CardView, so if this view's class
   * changes in the layout, the field type here must change too.
   */
  @NonNull
  public final LinearLayout containerContact;

  @NonNull
  public final CardView containerFaq;

  @NonNull
  public final CardView containerLiveChat;

  @NonNull
  public final CardView containerStarted;

  @NonNull
  public final CardView containerSupportTicket;

  @NonNull
  public final ImageView ivArticles;

  @NonNull
  public final ImageView ivCommunity;

  /**
   * ivEmail, ivPhone and ivWeb are AppCompatImageView, while the other six icons are plain
   * ImageView. The result of findViewById is cast to the declared type, so a mismatch throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final ImageView ivGetStarted;

  @NonNull
  public final ImageView ivLiveChat;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final ImageView ivSupportTicket;

  @NonNull
  public final AppCompatImageView ivWeb;

  /**
   * Each label is an AppCompatTextView found by an id of the form tv_ plus the same suffix as its
   * icon, such as tv_faq beside iv_faq.
   */
  @NonNull
  public final AppCompatTextView tvArticles;

  @NonNull
  public final AppCompatTextView tvCommunity;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvFaq;

  @NonNull
  public final AppCompatTextView tvGetStarted;

  @NonNull
  public final AppCompatTextView tvLiveChat;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSupportTicket;

  @NonNull
  public final AppCompatTextView tvWeb;

  /**
   * Private; bind is the only caller, and it passes arguments in the same order as the fields are
   * declared.
   */
  private ActivityHelpAndSupportBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView containerArticles, @NonNull CardView containerCommunity,
      @NonNull LinearLayout containerContact, @NonNull CardView containerFaq,
      @NonNull CardView containerLiveChat, @NonNull CardView containerStarted,
      @NonNull CardView containerSupportTicket, @NonNull ImageView ivArticles,
      @NonNull ImageView ivCommunity, @NonNull AppCompatImageView ivEmail, @NonNull ImageView ivFaq,
      @NonNull ImageView ivGetStarted, @NonNull ImageView ivLiveChat, @NonNull AppCompatImageView ivPhone,
      @NonNull ImageView ivSupportTicket, @NonNull AppCompatImageView ivWeb,
      @NonNull AppCompatTextView tvArticles, @NonNull AppCompatTextView tvCommunity,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvFaq,
      @NonNull AppCompatTextView tvGetStarted, @NonNull AppCompatTextView tvLiveChat,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvSupportTicket,
      @NonNull AppCompatTextView tvWeb) {
    this.rootView = rootView;
    this.containerArticles = containerArticles;
    this.containerCommunity = containerCommunity;
    this.containerContact = containerContact;
    this.containerFaq = containerFaq;
    this.containerLiveChat = containerLiveChat;
    this.containerStarted = containerStarted;
    this.containerSupportTicket = containerSupportTicket;
    this.ivArticles = ivArticles;
    this.ivCommunity = ivCommunity;
    this.ivEmail = ivEmail;
    this.ivFaq = ivFaq;
    this.ivGetStarted = ivGetStarted;
    this.ivLiveChat = ivLiveChat;
    this.ivPhone = ivPhone;
    this.ivSupportTicket = ivSupportTicket;
    this.ivWeb = ivWeb;
    this.tvArticles = tvArticles;
    this.tvCommunity = tvCommunity;
    this.tvEmail = tvEmail;
    this.tvFaq = tvFaq;
    this.tvGetStarted = tvGetStarted;
    this.tvLiveChat = tvLiveChat;
    this.tvPhone = tvPhone;
    this.tvSupportTicket = tvSupportTicket;
    this.tvWeb = tvWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root. With true it would return the parent,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_help_and_support, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException. The view is added before any lookup, so it stays attached even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With 25 lookups, a broken layout reports one id per run. If container_faq and tv_web are
    // both missing, the error names container_faq, and tv_web shows up only after the first is
    // fixed.
    missingId: {
      id = R.id.container_articles;
      CardView containerArticles = rootView.findViewById(id);
      if (containerArticles == null) {
        break missingId;
      }

      id = R.id.container_community;
      CardView containerCommunity = rootView.findViewById(id);
      if (containerCommunity == null) {
        break missingId;
      }

      id = R.id.container_contact;
      LinearLayout containerContact = rootView.findViewById(id);
      if (containerContact == null) {
        break missingId;
      }

      id = R.id.container_faq;
      CardView containerFaq = rootView.findViewById(id);
      if (containerFaq == null) {
        break missingId;
      }

      id = R.id.container_live_chat;
      CardView containerLiveChat = rootView.findViewById(id);
      if (containerLiveChat == null) {
        break missingId;
      }

      id = R.id.container_started;
      CardView containerStarted = rootView.findViewById(id);
      if (containerStarted == null) {
        break missingId;
      }

      id = R.id.container_support_ticket;
      CardView containerSupportTicket = rootView.findViewById(id);
      if (containerSupportTicket == null) {
        break missingId;
      }

      // Icons are checked after all seven containers, so a missing icon is reported only when
      // every container was found.
      id = R.id.iv_articles;
      ImageView ivArticles = rootView.findViewById(id);
      if (ivArticles == null) {
        break missingId;
      }

      id = R.id.iv_community;
      ImageView ivCommunity = rootView.findViewById(id);
      if (ivCommunity == null) {
        break missingId;
      }

      id = R.id.iv_email;
      AppCompatImageView ivEmail = rootView.findViewById(id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_faq;
      ImageView ivFaq = rootView.findViewById(id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.iv_get_started;
      ImageView ivGetStarted = rootView.findViewById(id);
      if (ivGetStarted == null) {
        break missingId;
      }

      id = R.id.iv_live_chat;
      ImageView ivLiveChat = rootView.findViewById(id);
      if (ivLiveChat == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      AppCompatImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_support_ticket;
      ImageView ivSupportTicket = rootView.findViewById(id);
      if (ivSupportTicket == null) {
        break missingId;
      }

      id = R.id.iv_web;
      AppCompatImageView ivWeb = rootView.findViewById(id);
      if (ivWeb == null) {
        break missingId;
      }

      // Labels are checked last; reaching them means all 16 containers and icons were found with
      // the right classes.
      id = R.id.tv_articles;
      AppCompatTextView tvArticles = rootView.findViewById(id);
      if (tvArticles == null) {
        break missingId;
      }

      id = R.id.tv_community;
      AppCompatTextView tvCommunity = rootView.findViewById(id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      AppCompatTextView tvFaq = rootView.findViewById(id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_get_started;
      AppCompatTextView tvGetStarted = rootView.findViewById(id);
      if (tvGetStarted == null) {
        break missingId;
      }

      id = R.id.tv_live_chat;
      AppCompatTextView tvLiveChat = rootView.findViewById(id);
      if (tvLiveChat == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_support_ticket;
      AppCompatTextView tvSupportTicket = rootView.findViewById(id);
      if (tvSupportTicket == null) {
        break missingId;
      }

      id = R.id.tv_web;
      AppCompatTextView tvWeb = rootView.findViewById(id);
      if (tvWeb == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout; it runs only
      // after all 25 lookups succeed.
      return new ActivityHelpAndSupportBinding((RelativeLayout) rootView, containerArticles,
          containerCommunity, containerContact, containerFaq, containerLiveChat, containerStarted,
          containerSupportTicket, ivArticles, ivCommunity, ivEmail, ivFaq, ivGetStarted, ivLiveChat,
          ivPhone, ivSupportTicket, ivWeb, tvArticles, tvCommunity, tvEmail, tvFaq, tvGetStarted,
          tvLiveChat, tvPhone, tvSupportTicket, tvWeb);
    }
    // Resources.getResourceName gives the full package:type/entry name of the failed id, which is
    // more useful in a crash log than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a required view that was not found; code catching it can read
    // the resource name from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
