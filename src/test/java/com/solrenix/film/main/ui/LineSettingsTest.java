/*
 * Drives the settings screen's line and DoH rows under Robolectric, with both default hosts
 * pointed at StubServer before the application starts. One test empties the saved line list, waits
 * for the line dialog, picks its second row, and checks the label, the dismissal, the saved line
 * id and the logic host. The other opens the DoH list, picks its second entry, and checks the
 * stored id, the label and the type of the active DNS cache. The saved line values are captured
 * when each test instance is created and written back after each test, and the DoH choice is reset
 * as well.
 */
package com.solrenix.film.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ui.dialog.DomainLineDialog;
import com.c.data.LineItem;
import com.c.data.LineList;
import com.jalrodor.DohManager;
import com.lorvevex.util.DomainManager;
import com.settings.DohSettings;
import com.solrenix.film.AppLauncher;
import com.solrenix.film.main.R;
import com.solrenix.film.stubserver.StubServer;

import java.util.List;

import okhttp3.dnsoverhttps.DnsOverHttps;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings' 线路 and DoH rows: the stand-in's lines listed and switched to, the DoH servers listed and chosen. */
@RunWith(RobolectricTestRunner.class)
public class LineSettingsTest {
    /**
     * JUnit creates a new instance for each test, so these fields capture the saved values just
     * before that test runs, and restore writes back exactly those values.
     */
    private final DomainManager.DomainSettings saved = DomainManager.DomainSettings.INSTANCE;
    private final String lastCache = saved.getLastCache(), lastLogic = saved.getLastLogic(), lastLineId = saved.getLastLineId();

    /** Before the Application: the default line and DoH answerer are the stand-in's, its clients trust its certificate. */
    @BeforeClass
    public static void backend() {
        StubServer.start();
        // replaceAll strips a trailing slash from the server URL, so a URL ending in "/" is stored
        // as the same URL without it.
        System.setProperty("film.logicHost", StubServer.httpUrl().replaceAll("/$", ""));
        System.setProperty("film.cacheHost", StubServer.httpUrl().replaceAll("/$", ""));
    }

    /** The next test in this sandbox finds the line and DoH settings as they were. */
    @After
    public void restore() {
        saved.setLastCache(lastCache);
        saved.setLastLogic(lastLogic);
        saved.setLastLineId(lastLineId);
        DohManager.selectDoh("");
    }

    /**
     * The list comes back through AppLauncher.layOut before it is used, because
     * findViewHolderForAdapterPosition finds holders only for rows that are laid out.
     */
    private static RecyclerView rows(Dialog dialog) {
        return AppLauncher.layOut(dialog.findViewById(R.id.list));
    }

    @Test
    public void theLineDialogListsTheServedLinesAndAPickedLineIsCheckedAndUsed() throws Exception {
        // An empty saved list means clicking the line row has to fetch the lines before any dialog
        // can appear.
        saved.setLineList(new LineList(List.of())); // none fetched yet
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.lyt_line).performClick();
        // shown once the lines are fetched (the NS lookup of the app's TXT domain, answered by the stand-in)
        AppLauncher.await(() -> ShadowDialog.getLatestDialog() instanceof DomainLineDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Two lines are served, so the dialog shows exactly two rows.
        assertEquals(2, rows(dialog).getAdapter().getItemCount());

        // The item is read before the click so that its logic host can be compared with the value
        // saved afterwards.
        LineItem second = ((DomainLineDialog) dialog).getLineAdapter().items.get(1);
        rows(dialog).findViewHolderForAdapterPosition(1).itemView.performClick();
        TextView line = activity.findViewById(R.id.txt_line);
        // The label updates after the selection is applied, so the test waits for the second
        // line's name before asserting.
        AppLauncher.await(() -> "线路二".contentEquals(line.getText()));
        assertEquals("线路二", line.getText().toString());
        assertFalse(dialog.isShowing());
        assertEquals("2", saved.getLastLineId());
        assertEquals("https://" + second.getLogic(), saved.getLastLogic());
    }

    @Test
    public void theDohChoiceListsTheServersAndAPickedOneIsStoredAndShown() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.lyt_doh).performClick();
        RecyclerView list = rows(ShadowDialog.getLatestDialog());
        // The DoH dialog lists four servers.
        assertEquals(4, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Picking row 1 stores the id "tx" as the selected DoH.
        assertEquals("tx", DohSettings.INSTANCE.getSelectedDohId());
        assertEquals("腾讯", ((TextView) activity.findViewById(R.id.txt_doh)).getText().toString());
        // Once a server is chosen, DohManager's active cache is an OkHttp DnsOverHttps resolver.
        assertTrue(DohManager.activeCache instanceof DnsOverHttps);
    }
}
