/*
 * Handles a routed request by reading an address from its URI and opening a mail composer for it.
 * The URI, the query and the address are logged first; then a SENDTO intent with a mailto URI is
 * tried, and if starting it throws, a plain-text SEND intent is shown through a chooser with a
 * fixed title. When the parameter is missing a toast is shown, and a failed fallback is only
 * logged.
 */
package com.callatra.sections;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.log.Logger2;
import com.router.RequestEvent;
import com.router.RequestHandler;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Opens a mail app for the address given in the route's "mail" query parameter.
 */
public final class MailRouteHandler
        implements RequestHandler {

    public MailRouteHandler() {
    }

    @Override
    public final void handle(@NotNull RequestEvent requestEvent) {
        Uri uri = requestEvent.uri;
        String key = "mail";
        // getQueryParameter returns null when the key is missing, which selects the toast branch.
        String email = uri.getQueryParameter(key);
        String query = uri.getQuery();
        String str = "MailRouteCall uri=[" + uri + "] query=[" + query + "]  mail=[" + email + "]";
        Logger2.log(str);
        Context context = requestEvent.context;
        if (email != null) {
            try {
                String str3 = "android.intent.action.SENDTO";
                Intent sendIntent = new Intent(str3);
                String mailTo = "mailto:" + email;
                Uri uri2 = Uri.parse(mailTo);
                sendIntent.setData(uri2);
                String key2 = "android.intent.extra.EMAIL";
                sendIntent.putExtra(key2, email);
                // startActivity throws ActivityNotFoundException when no app handles the intent,
                // which moves control to the fallback.
                context.startActivity(sendIntent);
            } catch (Exception err) {
                // No app handles SENDTO; fall back to a chooser for a plain SEND intent.
                try {
                    String str4 = "android.intent.action.SEND";
                    Intent sendIntent2 = new Intent(str4);
                    String mailTo = "mailto:" + email;
                    Uri uri3 = Uri.parse(mailTo);
                    sendIntent2.setData(uri3);

                    // setType clears the data URI set just above, so this intent carries the
                    // address only in the EMAIL extra.
                    sendIntent2.setType("text/plain");

                    String key3 = "android.intent.extra.TEXT";
                    sendIntent2.putExtra(key3, "");

                    String key4 = "android.intent.extra.EMAIL";
                    // Here the extra is a String array, while the SENDTO intent used a single
                    // String.
                    sendIntent2.putExtra(key4, new String[]{email});

                    String feedbackKey = "Feedback";
                    Intent chooseIntent = Intent.createChooser(sendIntent2, feedbackKey);
                    context.startActivity(chooseIntent);
                } catch (Exception e2) {
                    String str2 = e2.getMessage();
                    String str3 = "email = e2 = " + str2;
                    Logger2.log(str3);
                }
                // The first failure is logged after the fallback attempt, whether or not that
                // attempt worked.
                String message = "email = " + err.getMessage();
                Logger2.log(message);
            }
        } else {
            ToastUtils.showToast(context, "Failed to get mailbox");
        }
    }
}
