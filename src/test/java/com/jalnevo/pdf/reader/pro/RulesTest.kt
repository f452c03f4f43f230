/*
 * Checks, without any activity, the Room queries that the lists rely on and AdCheckerV2's show
 * rules. doc inserts a Document through dao, varying only the name, its path, the size, the
 * last-open value and the favourite mark. value observes a LiveData query until it delivers
 * something. The ad tests reset AdCheckerV2's count and set the stored last-show time through
 * AdFactoryPreferencesUtils to steer each decision.
 */
package com.jalnevo.pdf.reader.pro

import androidx.lifecycle.LiveData
import com.google.android.gms.ads.ez.AdFactoryPreferencesUtils
import com.google.android.gms.ads.ez.v2.AdCheckerV2
import com.jalnevo.pdf.reader.pro.AppDriver.app
import com.jalnevo.pdf.reader.pro.AppDriver.dao
import com.jalnevo.pdf.reader.pro.model.Document
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the lists and the ads rest on: the Room queries and AdCheckerV2's capping. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Before
    fun device() = AppDriver.device()

    /**
     * The path is /pdf/ plus name, which is how checkExistsDocument finds it; the flag passed
     * after lastEdit is true only when lastEdit is positive.
     */
    private fun doc(name: String, size: Long = 1, lastEdit: Long = 0, favourite: Boolean = false) =
        Document(null, name, "/pdf/$name", "", "application/pdf", 0, favourite, 0, size, 5, 9, lastEdit, lastEdit > 0, 0, 0, 0)
            .also { dao.insertDocument(it) }

    private fun <T> value(live: LiveData<T>): T {
        var value: T? = null
        // observeForever needs no lifecycle owner; the until loop then waits for the query's first
        // emission.
        live.observeForever { value = it }
        AppDriver.until { value != null }
        return value!!
    }

    private fun names(live: LiveData<List<Document>>) = value(live).map { it.name }

    @Test
    fun recentLeavesOutFavouritesAndUnopenedKeepsTheNewest20() {
        // r1 to r25 get rising lastEdit values; fav.pdf is newest but a favourite and never.pdf
        // has lastEdit 0, so both are left out and the newest 20, r25 down to r6, remain.
        for (i in 1..25) doc("r$i.pdf", lastEdit = i.toLong())
        doc("fav.pdf", lastEdit = 100, favourite = true)
        doc("never.pdf")
        assertEquals((25 downTo 6).map { "r$it.pdf" }, names(dao.getListDocumentRecent()))
    }

    @Test
    fun favouritesOnlyByNameIgnoringCase() {
        doc("b.pdf", favourite = true)
        doc("A.pdf", favourite = true)
        doc("c.pdf")
        // A sorts before b because case is ignored, and c.pdf is not a favourite.
        assertEquals(listOf("A.pdf", "b.pdf"), names(dao.getListDocumentFavourite()))
    }

    @Test
    fun removeAllRecentClearsOpenTimeAndPageAndRemoveAllFavouriteClearsTheMark() {
        doc("a.pdf", lastEdit = 5)
        doc("b.pdf", favourite = true)
        dao.removeAllDocumentRecent()
        dao.removeAllDocumentFavourite()
        val a = dao.checkExistsDocument("/pdf/a.pdf")!!
        // Remove all recent resets timeLastOpen to 0 and currentPageRead to null.
        assertEquals(0L, a.timeLastOpen)
        assertNull(a.currentPageRead)
        assertFalse(dao.checkExistsDocument("/pdf/b.pdf")!!.isFavourite)
        assertTrue(names(dao.getListDocumentRecent()).isEmpty())
        assertTrue(names(dao.getListDocumentFavourite()).isEmpty())
    }

    @Test
    fun homeSortsAndSearchesIgnoringCase() {
        doc("b.pdf", size = 30)
        doc("A big.pdf", size = 10)
        doc("c.pdf", size = 20)
        assertEquals(listOf("A big.pdf", "b.pdf", "c.pdf"), names(dao.getListDocumentLiveDataSortName()))
        // Size order is largest first: 30, 20, 10.
        assertEquals(listOf("b.pdf", "c.pdf", "A big.pdf"), names(dao.getListDocumentLiveDataSortSize()))
        // B matches b.pdf and A big.pdf regardless of case, kept in size order.
        assertEquals(listOf("b.pdf", "A big.pdf"), names(dao.searchFileDocumentAndSortSize("B")))
    }

    @Test
    fun adsPassOnceInEveryThreeRequests() {
        val checker = AdCheckerV2(app)
        checker.resetCountShow()
        // After a reset the first request passes, the next two are refused and the fourth passes
        // again, leaving breakPos at 2.
        assertEquals(listOf(true, false, false, true), List(4) { checker.checkShowAds() })
        assertEquals(2, checker.breakPos)
    }

    @Test
    fun adsAreHeldBack30SecondsAfterOneWasShownWithoutCounting() {
        val checker = AdCheckerV2(app)
        checker.resetCountShow()
        // A show 10 seconds ago refuses the request without raising the stored count, and breakPos
        // is 1.
        AdFactoryPreferencesUtils.setTagLong(app, AdCheckerV2.TAG_LAST_SHOW, System.currentTimeMillis() - 10_000)
        assertFalse(checker.checkShowAds())
        assertEquals(1, checker.breakPos)
        assertEquals(0, AdFactoryPreferencesUtils.getTagInt(app, AdCheckerV2.TAG_COUNT_SHOW))
        // 31 seconds ago is past the 30-second hold, so the request passes.
        AdFactoryPreferencesUtils.setTagLong(app, AdCheckerV2.TAG_LAST_SHOW, System.currentTimeMillis() - 31_000)
        assertTrue(checker.checkShowAds())
    }
}
