/*
 * Wires HelpAndSupportActivity's layout to its fields and click handlers. The layout has six card
 * containers, each with an icon and a label, and three contact rows (email, phone, web) whose icon
 * and text each carry their own handler. The constructor looks up twenty-four views; twelve of
 * them get debouncing click listeners that call a method on the activity. Unbind nulls every field
 * and detaches those twelve listeners. A required id missing from the layout, or a view of the
 * wrong type, makes the constructor throw, so it must run after the activity's content view is
 * set.
 */
package com.syvinor.retail.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class HelpAndSupportActivity_ViewBinding implements Unbinder {
  private HelpAndSupportActivity target;

  /**
   * Each of the twelve View fields below holds one clickable view only so unbind can detach its
   * listener. They are filled in the constructor and nulled in unbind.
   */
  private View containerStartedView;

  private View containerFaqView;

  private View containerArticlesView;

  private View containerCommunityView;

  private View containerSupportTicketView;

  private View containerLiveChatView;

  private View ivEmailView;

  private View tvEmailView;

  private View ivPhoneView;

  private View tvPhoneView;

  private View ivWebView;

  private View tvWebView;

  @UiThread
  public HelpAndSupportActivity_ViewBinding(HelpAndSupportActivity target) {
    // Uses the window's decor view as the search root, which covers everything the activity
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpAndSupportActivity_ViewBinding(final HelpAndSupportActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast for the activity field, stored
    // in its own field, then given a listener.
    View view;
    // Icons and labels inside each card get no listener here; through this binding only the card
    // container is clickable.
    target.ivGetStarted = Utils.findRequiredViewAsType(source, R.id.iv_get_started, "field 'ivGetStarted'", ImageView.class);
    target.tvGetStarted = Utils.findRequiredViewAsType(source, R.id.tv_get_started, "field 'tvGetStarted'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.container_started, "field 'containerStarted' and method 'onContainerStartedClicked'");
    // castView checks the found view against CardView and throws if the layout uses another type,
    // naming the field in the message.
    target.containerStarted = Utils.castView(view, R.id.container_started, "field 'containerStarted'", CardView.class);
    containerStartedView = view;
    // The debouncing listener ignores further taps until its reset, posted to the main thread, has
    // run, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerStartedClicked();
      }
    });
    // The FAQ card follows the same pattern: icon and label are bound plainly, and the container
    // is bound with a click listener.
    target.ivFaq = Utils.findRequiredViewAsType(source, R.id.iv_faq, "field 'ivFaq'", ImageView.class);
    target.tvFaq = Utils.findRequiredViewAsType(source, R.id.tv_faq, "field 'tvFaq'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.container_faq, "field 'containerFaq' and method 'onContainerFaqClicked'");
    target.containerFaq = Utils.castView(view, R.id.container_faq, "field 'containerFaq'", CardView.class);
    containerFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerFaqClicked();
      }
    });
    // The articles, community, support-ticket and live-chat cards below repeat this three-view
    // pattern, and each container routes to its own handler on the activity.
    target.ivArticles = Utils.findRequiredViewAsType(source, R.id.iv_articles, "field 'ivArticles'", ImageView.class);
    target.tvArticles = Utils.findRequiredViewAsType(source, R.id.tv_articles, "field 'tvArticles'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.container_articles, "field 'containerArticles' and method 'onContainerArticlesClicked'");
    target.containerArticles = Utils.castView(view, R.id.container_articles, "field 'containerArticles'", CardView.class);
    containerArticlesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerArticlesClicked();
      }
    });
    target.ivCommunity = Utils.findRequiredViewAsType(source, R.id.iv_community, "field 'ivCommunity'", ImageView.class);
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.container_community, "field 'containerCommunity' and method 'onContainerCommunityClicked'");
    target.containerCommunity = Utils.castView(view, R.id.container_community, "field 'containerCommunity'", CardView.class);
    containerCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerCommunityClicked();
      }
    });
    target.ivSupportTicket = Utils.findRequiredViewAsType(source, R.id.iv_support_ticket, "field 'ivSupportTicket'", ImageView.class);
    target.tvSupportTicket = Utils.findRequiredViewAsType(source, R.id.tv_support_ticket, "field 'tvSupportTicket'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.container_support_ticket, "field 'containerSupportTicket' and method 'onContainerSupportTicketClicked'");
    target.containerSupportTicket = Utils.castView(view, R.id.container_support_ticket, "field 'containerSupportTicket'", CardView.class);
    containerSupportTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerSupportTicketClicked();
      }
    });
    target.ivLiveChat = Utils.findRequiredViewAsType(source, R.id.iv_live_chat, "field 'ivLiveChat'", ImageView.class);
    target.tvLiveChat = Utils.findRequiredViewAsType(source, R.id.tv_live_chat, "field 'tvLiveChat'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.container_live_chat, "field 'containerLiveChat' and method 'onContainerLiveChatClicked'");
    target.containerLiveChat = Utils.castView(view, R.id.container_live_chat, "field 'containerLiveChat'", CardView.class);
    containerLiveChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerLiveChatClicked();
      }
    });
    // Unlike the cards, the contact rows have no container, and both the icon and the text are
    // clickable with separate handlers. For example, tapping the email icon calls
    // onIvEmailClicked, while tapping the address text calls onTvEmailClicked.
    view = Utils.findRequiredView(source, R.id.iv_email, "field 'ivEmail' and method 'onIvEmailClicked'");
    // Cast to AppCompatImageView here, whereas the card icons are bound as plain ImageView.
    target.ivEmail = Utils.castView(view, R.id.iv_email, "field 'ivEmail'", AppCompatImageView.class);
    ivEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'onTvEmailClicked'");
    target.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", AppCompatTextView.class);
    tvEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvEmailClicked();
      }
    });
    // Phone row: as with email, the icon and the text each get their own listener.
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onIvPhoneClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", AppCompatImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvPhoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onTvPhoneClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvPhoneClicked();
      }
    });
    // Web row, bound the same way; after it, all twelve listener views are stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_web, "field 'ivWeb' and method 'onIvWebClicked'");
    target.ivWeb = Utils.castView(view, R.id.iv_web, "field 'ivWeb'", AppCompatImageView.class);
    ivWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvWebClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_web, "field 'tvWeb' and method 'onTvWebClicked'");
    target.tvWeb = Utils.castView(view, R.id.tv_web, "field 'tvWeb'", AppCompatTextView.class);
    tvWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvWebClicked();
      }
    });
  }

  /**
   * Releases the bindings in two passes: first the twenty-four activity fields, then the listeners
   * on the twelve stored views. A second call throws because target is cleared first.
   */
  @Override
  @CallSuper
  public void unbind() {
    HelpAndSupportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these nulled, the activity no longer holds its views after unbinding, and any later
    // access to them fails on null instead of reaching stale views.
    target.ivGetStarted = null;
    target.tvGetStarted = null;
    target.containerStarted = null;
    target.ivFaq = null;
    target.tvFaq = null;
    target.containerFaq = null;
    target.ivArticles = null;
    target.tvArticles = null;
    target.containerArticles = null;
    target.ivCommunity = null;
    target.tvCommunity = null;
    target.containerCommunity = null;
    target.ivSupportTicket = null;
    target.tvSupportTicket = null;
    target.containerSupportTicket = null;
    target.ivLiveChat = null;
    target.tvLiveChat = null;
    target.containerLiveChat = null;
    target.ivEmail = null;
    target.tvEmail = null;
    target.ivPhone = null;
    target.tvPhone = null;
    target.ivWeb = null;
    target.tvWeb = null;

    // Each listener is removed before its stored reference is dropped, because the anonymous
    // listeners capture target and would otherwise keep the activity reachable from its views.
    containerStartedView.setOnClickListener(null);
    containerStartedView = null;
    containerFaqView.setOnClickListener(null);
    containerFaqView = null;
    containerArticlesView.setOnClickListener(null);
    containerArticlesView = null;
    containerCommunityView.setOnClickListener(null);
    containerCommunityView = null;
    containerSupportTicketView.setOnClickListener(null);
    containerSupportTicketView = null;
    containerLiveChatView.setOnClickListener(null);
    containerLiveChatView = null;
    ivEmailView.setOnClickListener(null);
    ivEmailView = null;
    tvEmailView.setOnClickListener(null);
    tvEmailView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    ivWebView.setOnClickListener(null);
    ivWebView = null;
    tvWebView.setOnClickListener(null);
    tvWebView = null;
  }
}
