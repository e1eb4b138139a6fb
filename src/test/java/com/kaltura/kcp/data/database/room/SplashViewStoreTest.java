/*
 * Checks the splash DAO against the process-wide Room database. Rows are inserted out of order,
 * and the test expects getLastView to return the row with the latest start date rather than the
 * last one inserted. After that row is deleted, the next newest takes its place.
 */
package com.kaltura.kcp.data.database.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import com.kaltura.kcp.data.database.room.dao.SplashViewDao;
import com.kaltura.kcp.data.database.room.table.SplashViewTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash rows the launch stores, read back the way LauncherActivity reads them. */
@RunWith(RobolectricTestRunner.class)
public class SplashViewStoreTest {

    /**
     * Expiry, background and margin are the same in every row, so only version, start date and url
     * tell the rows apart.
     */
    private static SplashViewTable row(int version, String startDate, String url) {
        SplashViewTable view = new SplashViewTable();
        view.version = version;
        view.startDate = startDate;
        view.expireDate = "2099-12-31";
        view.url = url;
        view.bg = "000000";
        view.margin = 8;
        return view;
    }

    @Test
    public void lastViewIsTheNewestStartDate() {
        SplashViewDao dao = RoomSingleton.getInstance(RuntimeEnvironment.getApplication()).splashViewDao();
        // An empty table yields null, not an exception.
        assertNull(dao.getLastView());

        dao.insert(row(1, "2026-01-05", "http://localhost/splash1.png"));
        dao.insert(row(3, "2026-11-20", "http://localhost/splash3.png"));
        // Row 2 goes in last, so getting 3 back shows that the result is chosen by ordering, not
        // by which row was inserted most recently.
        dao.insert(row(2, "2026-06-01", "http://localhost/splash2.png"));

        SplashViewTable last = dao.getLastView();
        assertEquals(3, last.version);
        assertEquals("http://localhost/splash3.png", last.url);
        assertEquals(8, last.margin);
        // get(2) finds the middle row, whose start date is 2026-06-01.
        assertEquals("2026-06-01", dao.get(2).startDate);

        dao.delete(last);
        // With version 3 gone, versions 1 and 2 remain, and 2 has the later start date.
        assertEquals(2, dao.getLastView().version);
        assertEquals(2, dao.getAll().size());
    }
}
