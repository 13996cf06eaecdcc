/*
 * Each tap on this help screen leaves the app through an Intent. onCreate inflates the layout and
 * ButterKnife fills the fields and wires the @OnClick methods. The six cards append a fixed path
 * to one base address and go through openLink. The contact rows build mailto, tel or web addresses
 * from the text their labels show when tapped, so editing that layout text changes where the taps
 * lead. Each contact label and its icon run the same handler: the text handler calls the icon
 * handler.
 */
package com.syvinor.retail.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvinor.retail.R;

/**
 * Help cards open pages of the merchant portal; the contact rows open the mail, dialer and browser
 * apps with the address, number and site shown on screen.
 */
public class HelpAndSupportActivity extends AppCompatActivity {
    private static final String HELP_URL = "https://portal.example/help/";

    @BindView(R.id.iv_get_started)
    ImageView ivGetStarted;
    @BindView(R.id.tv_get_started)
    AppCompatTextView tvGetStarted;
    @BindView(R.id.container_started)
    CardView containerStarted;
    @BindView(R.id.iv_faq)
    ImageView ivFaq;
    @BindView(R.id.tv_faq)
    AppCompatTextView tvFaq;
    @BindView(R.id.container_faq)
    CardView containerFaq;
    @BindView(R.id.iv_articles)
    ImageView ivArticles;
    @BindView(R.id.tv_articles)
    AppCompatTextView tvArticles;
    @BindView(R.id.container_articles)
    CardView containerArticles;
    @BindView(R.id.iv_community)
    ImageView ivCommunity;
    @BindView(R.id.tv_community)
    AppCompatTextView tvCommunity;
    @BindView(R.id.container_community)
    CardView containerCommunity;
    @BindView(R.id.iv_support_ticket)
    ImageView ivSupportTicket;
    @BindView(R.id.tv_support_ticket)
    AppCompatTextView tvSupportTicket;
    @BindView(R.id.container_support_ticket)
    CardView containerSupportTicket;
    @BindView(R.id.iv_live_chat)
    ImageView ivLiveChat;
    @BindView(R.id.tv_live_chat)
    AppCompatTextView tvLiveChat;
    @BindView(R.id.container_live_chat)
    CardView containerLiveChat;
    @BindView(R.id.iv_email)
    AppCompatImageView ivEmail;
    @BindView(R.id.tv_email)
    AppCompatTextView tvEmail;
    @BindView(R.id.iv_phone)
    AppCompatImageView ivPhone;
    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;
    @BindView(R.id.iv_web)
    AppCompatImageView ivWeb;
    @BindView(R.id.tv_web)
    AppCompatTextView tvWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_and_support);
        // This must follow setContentView, because the bound ids are looked up in the views the
        // layout has just inflated.
        ButterKnife.bind(this);
    }

    /**
     * Shared by the six cards and the web row. ACTION_VIEW lets the system pick whichever app
     * handles the parsed address, usually a browser for an http or https link.
     */
    private void openLink(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @OnClick(R.id.container_started)
    void onContainerStartedClicked() {
        // The card paths are joined to HELP_URL as plain strings, so a segment containing "/" or
        // "?" becomes part of the link unchanged.
        openLink(HELP_URL + "get-started");
    }

    @OnClick(R.id.container_faq)
    void onContainerFaqClicked() {
        openLink(HELP_URL + "faq");
    }

    @OnClick(R.id.container_articles)
    void onContainerArticlesClicked() {
        openLink(HELP_URL + "articles");
    }

    @OnClick(R.id.container_community)
    void onContainerCommunityClicked() {
        openLink(HELP_URL + "community");
    }

    @OnClick(R.id.container_support_ticket)
    void onContainerSupportTicketClicked() {
        openLink(HELP_URL + "support-ticket");
    }

    @OnClick(R.id.container_live_chat)
    void onContainerLiveChatClicked() {
        openLink(HELP_URL + "live-chat");
    }

    @OnClick(R.id.iv_email)
    void onIvEmailClicked() {
        // The address comes from tvEmail at tap time. ACTION_SENDTO with a mailto: address is
        // answered only by mail apps.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + tvEmail.getText())));
    }

    @OnClick(R.id.tv_email)
    void onTvEmailClicked() {
        // Tapping the text does the same as tapping the icon, so the two can't drift apart.
        onIvEmailClicked();
    }

    @OnClick(R.id.iv_phone)
    void onIvPhoneClicked() {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText())));
    }

    @OnClick(R.id.tv_phone)
    void onTvPhoneClicked() {
        onIvPhoneClicked();
    }

    @OnClick(R.id.iv_web)
    void onIvWebClicked() {
        // The site may be shown without its scheme, e.g. "www.portal.example".
        String web = tvWeb.getText().toString();
        openLink(web.startsWith("http") ? web : "http://" + web);
    }

    @OnClick(R.id.tv_web)
    void onTvWebClicked() {
        onIvWebClicked();
    }
}
