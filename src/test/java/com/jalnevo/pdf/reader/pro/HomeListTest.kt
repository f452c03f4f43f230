/*
 * Drives MainActivity through AppDriver to check the home list, its sort popup and search box, and
 * the Recent and Favourite tabs against PDFs placed on the device and rows stored through dao.
 * Each test begins from AppDriver.device(), creates its own files and launches MainActivity with
 * them. The private helpers find views by id, pick a sort entry from the toolbar popup or fetch
 * the SearchView. Checks made right after a launch assert at once. Checks that follow a user
 * action poll with AppDriver.until, because the list refills later.
 */
package com.jalnevo.pdf.reader.pro

import android.content.Context
import android.view.View
import android.widget.ListView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalnevo.pdf.reader.pro.AppDriver.app
import com.jalnevo.pdf.reader.pro.AppDriver.dao
import com.jalnevo.pdf.reader.pro.AppDriver.names
import com.jalnevo.pdf.reader.pro.AppDriver.rows
import com.jalnevo.pdf.reader.pro.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The home list, its sort and search, and the Recent and Favourite tabs. */
@RunWith(RobolectricTestRunner::class)
class HomeListTest {

    @Before
    fun device() = AppDriver.device()

    /**
     * Reads only the first fragment that is visible, so after a tab switch it checks the shown
     * tab's no-results layout; first throws if no fragment is visible.
     */
    private fun noResultsShown(activity: MainActivity) =
        activity.supportFragmentManager.fragments.first { it.isVisible }.requireView().findViewById<View>(R.id.layoutNoResults).isShown

    private fun tab(activity: MainActivity, id: Int) {
        // Setting selectedItemId runs the bottom navigation's listener just as a tap would; the
        // 500 run after it lets the new tab fill before callers read it.
        activity.findViewById<BottomNavigationView>(R.id.navBottomView).selectedItemId = id
        AppDriver.run(500)
    }

    private fun sortBy(activity: MainActivity, title: String) {
        AppDriver.menu(activity, R.id.toolbar, R.id.nav_sort)
        val popup = shadowOf(app).latestPopupWindow
        val list = AppDriver.all(popup.contentView).filterIsInstance<ListView>().first()
        // Entries are matched by their toString text, so title must equal the shown label exactly,
        // such as Size; first throws if no entry matches.
        val item = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        // performItemClick with a freshly built row view fires the list's item-click listener,
        // which is what applies the sort.
        list.performItemClick(list.adapter.getView(item, null, list), item, list.adapter.getItemId(item))
    }

    /**
     * The SearchView is the action view of the toolbar's search item, so the toolbar menu must
     * already be inflated.
     */
    private fun search(activity: MainActivity) =
        activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.nav_search).actionView as SearchView

    @Test
    fun homeListShowsTheDevicePdfsByName() {
        // A.pdf has the most filler and b.pdf none, so name order (A, b, c) differs from size
        // order (A, c, b).
        val files = arrayOf(AppDriver.pdf("b.pdf"), AppDriver.pdf("A.pdf", filler = 4000), AppDriver.pdf("c.pdf", filler = 900))
        val activity = AppDriver.main(*files)
        assertEquals(listOf("A.pdf", "b.pdf", "c.pdf"), names(activity))
        // Row 0 is A.pdf, whose size text must end in KB.
        assertTrue(rows(activity)[0].endsWith(" KB"))
    }

    @Test
    fun aPdfDeletedOutsideTheAppLeavesTheListAtTheNextStart() {
        val files = arrayOf(AppDriver.pdf("Alpha.pdf"), AppDriver.pdf("budget-2026.pdf"))
        AppDriver.main(*files)
        // The file is deleted between two launches, and the relaunch must drop its row rather than
        // keep the stored one.
        files[1].delete()
        assertEquals(listOf("Alpha.pdf"), names(AppDriver.main(files[0])))
    }

    @Test
    fun homeListWithoutPdfsShowsTheNoResultsView() {
        val activity = AppDriver.main()
        // Lets the empty scan finish before the no-results layout is read.
        AppDriver.run()
        assertTrue(noResultsShown(activity))
    }

    @Test
    fun sortBySizeReordersAndIsRememberedAcrossRestarts() {
        val files = arrayOf(AppDriver.pdf("b.pdf"), AppDriver.pdf("A.pdf", filler = 4000), AppDriver.pdf("c.pdf", filler = 900))
        val activity = AppDriver.main(*files)
        sortBy(activity, "Size")
        // Size sorts largest first: A.pdf with 4000 filler, c.pdf with 900, then b.pdf with none.
        AppDriver.until { names(activity) == listOf("A.pdf", "c.pdf", "b.pdf") }
        // A fresh launch with the same files must keep size order, so the choice outlives the
        // first activity.
        assertEquals(listOf("A.pdf", "c.pdf", "b.pdf"), names(AppDriver.main(*files)))
    }

    @Test
    fun missingOrUnknownSortPreferenceFallsBackToName() {
        val files = arrayOf(AppDriver.pdf("b.pdf", filler = 4000), AppDriver.pdf("a.pdf"))
        // DATE is not a known sort; b.pdf is the larger file, so size order would list it first,
        // and a then b proves the fall back to name.
        app.getSharedPreferences("PREFERENCE_SORT_TYPE", Context.MODE_PRIVATE).edit().putString("current_sort", "DATE").commit()
        assertEquals(listOf("a.pdf", "b.pdf"), names(AppDriver.main(*files)))
    }

    @Test
    fun searchNarrowsTheListAndShowsNoResultsWhenNothingMatches() {
        val files = arrayOf(AppDriver.pdf("Budget 2026.pdf"), AppDriver.pdf("notes.pdf"), AppDriver.pdf("budget old.pdf"))
        val activity = AppDriver.main(*files)
        val search = search(activity)
        // budg matches both budget files regardless of case and drops notes.pdf.
        search.setQuery("budg", false)
        AppDriver.until { names(activity) == listOf("Budget 2026.pdf", "budget old.pdf") }
        // A query matching nothing must switch to the no-results layout.
        search.setQuery("zzz", false)
        AppDriver.until { noResultsShown(activity) }
    }

    @Test
    fun storedLastModifiedSortListsNewestFirstAndSearchKeepsThatOrder() {
        val files = arrayOf(AppDriver.pdf("a budget.pdf"), AppDriver.pdf("b budget.pdf"), AppDriver.pdf("notes.pdf"))
        // b gets the largest value, notes the middle one and a the smallest, so newest first gives
        // b, notes, a.
        files.forEachIndexed { i, file -> file.setLastModified(longArrayOf(1_000_000_000_000, 1_700_000_000_000, 1_500_000_000_000)[i]) }
        app.getSharedPreferences("PREFERENCE_SORT_TYPE", Context.MODE_PRIVATE).edit().putString("current_sort", "BY_LAST_MODIFIED").commit()
        val activity = AppDriver.main(*files)
        assertEquals(listOf("b budget.pdf", "notes.pdf", "a budget.pdf"), names(activity))
        search(activity).setQuery("budg", false)
        // Searching budg removes notes.pdf but keeps b before a, so the search honours the stored
        // sort.
        AppDriver.until { names(activity) == listOf("b budget.pdf", "a budget.pdf") }
    }

    @Test
    fun onlyTheLatestSortOrSearchRefillsTheListWhenTheDataChanges() {
        val files = arrayOf(AppDriver.pdf("b.pdf"), AppDriver.pdf("ab.pdf", filler = 4000), AppDriver.pdf("c.pdf"))
        val activity = AppDriver.main(*files)
        sortBy(activity, "Size")
        // Two searches follow the sort in quick succession; only the last query, ab, should decide
        // the rows, leaving ab.pdf alone.
        search(activity).setQuery("b", false)
        AppDriver.run(500)
        search(activity).setQuery("ab", false)
        AppDriver.until { names(activity) == listOf("ab.pdf") }
        // Clearing the log here means only the refills caused by the favourite change below are
        // counted.
        ShadowLog.clear()
        AppDriver.row(activity, "ab.pdf", options = true)
        AppDriver.run(300)
        AppDriver.click(R.id.tv_fav_option)
        AppDriver.until { dao.checkExistsDocument(files[1].path)!!.isFavourite }
        AppDriver.run()
        // Only log lines of the form initList plus one digit are kept, and exactly one, initList:
        // 3, may appear, so a single refill ran after the data change.
        assertEquals(listOf("initList: 3"), ShadowLog.getLogsForTag("Check").map { it.msg }.filter { it.matches(Regex("initList: \\d")) })
        // That refill must still show the latest search's result.
        assertEquals(listOf("ab.pdf"), names(activity))
    }

    @Test
    fun recentTabListsWhatTheViewerOpenedAndRemoveAllEmptiesIt() {
        val files = arrayOf(AppDriver.pdf("a.pdf"), AppDriver.pdf("b.pdf"))
        val activity = AppDriver.main(*files)
        AppDriver.row(activity, "b.pdf")
        // Opening b.pdf in the viewer is what records it as recent; next must return the started
        // viewer.
        AppDriver.next(activity)!!
        AppDriver.run()
        tab(activity, R.id.navigation_recent)
        assertEquals(listOf("b.pdf"), names(activity))
        AppDriver.menu(activity, R.id.toolbar, R.id.nav_option)
        AppDriver.click(R.id.tv_remove_all_recent)
        AppDriver.until { noResultsShown(activity) }
        // Remove all must also clear every recent row in dao, not only the tab.
        assertEquals(0, dao.getRecentListDoc()!!.size)
    }

    @Test
    fun favouriteTabListsFavouritesAndRemoveAllEmptiesIt() {
        val files = arrayOf(AppDriver.pdf("a.pdf"), AppDriver.pdf("b.pdf"))
        val activity = AppDriver.main(*files)
        AppDriver.row(activity, "a.pdf", options = true)
        AppDriver.run(300)
        // Marks a.pdf favourite from its row options before switching to the Favourite tab.
        AppDriver.click(R.id.tv_fav_option)
        AppDriver.run()
        tab(activity, R.id.navigation_favourite)
        assertEquals(listOf("a.pdf"), names(activity))
        AppDriver.menu(activity, R.id.toolbar, R.id.nav_option)
        AppDriver.click(R.id.tv_remove_all_favourite)
        AppDriver.until { noResultsShown(activity) }
        // The dao favourite list must be empty too.
        assertEquals(0, dao.scanFavouriteList().size)
    }
}
