/*
 * Hosts the document list screen: three fragments for home, recent and favourite documents share
 * one container and are switched by the bottom navigation, while the toolbar menu offers search,
 * sort and an options sheet that differs per tab. Search text and sort choices go to the shared
 * DocumentViewModel. The floating button opens a multi-image picker, then a bottom-sheet dialog
 * for a name and password, then convertPictureToPDF, which builds the PDF, optionally encrypts it,
 * records it as a Document and starts PDFActivityJava with it. The toolbar is installed in
 * onCreate before onCreateOptionsMenu, which places the home fragment, binds searchView and wires
 * the bottom navigation.
 */
package com.jalnevo.pdf.reader.pro.ui.activity

import android.Manifest
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jalnevo.pdf.reader.pro.R
import com.jalnevo.pdf.reader.pro.model.BottomNavTypeSelect
import com.jalnevo.pdf.reader.pro.model.BottomNavTypeSelect.FAVOURITE
import com.jalnevo.pdf.reader.pro.model.BottomNavTypeSelect.HOME
import com.jalnevo.pdf.reader.pro.model.BottomNavTypeSelect.RECENT
import com.jalnevo.pdf.reader.pro.model.Document
import com.jalnevo.pdf.reader.pro.model.SortType
import com.jalnevo.pdf.reader.pro.ui.dialog.CreatePdfPictureBottomSheetDialog
import com.jalnevo.pdf.reader.pro.ui.fragment.FavouriteDocumentFragment
import com.jalnevo.pdf.reader.pro.ui.fragment.HomeDocumentFragment
import com.jalnevo.pdf.reader.pro.ui.fragment.RecentDocumentFragment
import com.jalnevo.pdf.reader.pro.viewmodel.AdditionToolFactoryProvider
import com.jalnevo.pdf.reader.pro.viewmodel.AdditionToolViewModel
import com.jalnevo.pdf.reader.pro.viewmodel.DocumentViewModel

import io.github.priledex.imagepicker.builder.TedImagePicker
import io.github.priledex.imagepicker.builder.listener.OnMultiSelectedListener
import io.github.priledex.imagepicker.permisson.PermissionListener
import io.github.priledex.imagepicker.permisson.TedPermission

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity(),
    SearchView.OnQueryTextListener,
    View.OnFocusChangeListener,
    SearchView.OnCloseListener {

    /**
     * Set in onCreateOptionsMenu; onBackPressed and the query callbacks read it, so they rely on
     * the options menu having been created first.
     */
    private lateinit var searchView: SearchView
    /**
     * Installed as the support action bar by initToolBar; its menu holds the search and sort items
     * toggled per tab, and it anchors the sort popup.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var bottomNavigationView: BottomNavigationView
    private lateinit var fab: FloatingActionButton
    /**
     * Tab currently shown, updated by the bottom navigation listener and read by
     * handlerShowBottomNav to pick an options sheet; it starts at HOME to match the fragment
     * placed first.
     */
    private var bottomNavType: BottomNavTypeSelect = HOME
    /**
     * Not private because it is also handed to CreatePdfPictureBottomSheetDialog; it receives the
     * search text, the sort type, the device scan and the created documents.
     */
    lateinit var documentViewModel: DocumentViewModel
    private lateinit var optViewModel: AdditionToolViewModel
    /**
     * One progress dialog is reused: it is shown on submit in the picker flow, dismissed at the
     * end of each branch and in the catch of convertPictureToPDF, and dismissed again in onStop.
     */
    private var dialogProgressBar: ProgressDialog? = null
    /**
     * Fragment order is fixed: index 0 is home, 1 recent and 2 favourite, and the bottom
     * navigation branches index the list by that order. The instances live as long as this
     * activity object.
     */
    private val listFragment = arrayListOf(
        HomeDocumentFragment.newInstance(),
        RecentDocumentFragment.newInstance(),
        FavouriteDocumentFragment.newInstance(),
    )

    companion object {
        // Ties the chooser started by browseDocuments to the result handled in onActivityResult.
        private const val REQUEST_CODE_DOC = 1000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState means no saved fragment state is restored, so
        // the container is filled anew from listFragment once the options menu is created.
        super.onCreate(null)
        setContentView(R.layout.activity_main)
        documentViewModel = ViewModelProvider(this).get(DocumentViewModel::class.java)
        // Created by calling the factory directly rather than through ViewModelProvider; it serves
        // the options sheet actions for ads, privacy policy and language.
        optViewModel =
            AdditionToolFactoryProvider(application).create(AdditionToolViewModel::class.java)
        dialogProgressBar = ProgressDialog(this)
        dialogProgressBar?.setMessage(getString(R.string.txt_dia_log_create_pdf))
        bottomNavigationView = findViewById(R.id.navBottomView)
        fab = findViewById(R.id.fab)
        // Must run before the options menu is built, since the menu helpers and the sort popup
        // read the toolbar field.
        initToolBar()
        fab.setOnClickListener {
            TedImagePicker.with(this)
                .startMultiImage(object : OnMultiSelectedListener {
                    override fun onSelected(uriList: List<Uri>) {
                        val dialogCreatePdf = CreatePdfPictureBottomSheetDialog(
                            documentViewModel,
                            this@MainActivity,
                            uriList,
                            object : CreatePdfPictureBottomSheetDialog.OnCreatePdfListener {
                                override fun onSubmit(
                                    uriList: List<Uri>,
                                    name: String,
                                    passWord: String
                                ) {
                                    // The dialog is shown before the coroutine starts, and
                                    // convertPictureToPDF closes it on each of its handled
                                    // results.
                                    dialogProgressBar?.show()
                                    // The coroutine switches straight to the main dispatcher, so
                                    // convertPictureToPDF starts on the main thread and its
                                    // runOnUiThread blocks run at once there.
                                    GlobalScope.launch {
                                        withContext(Dispatchers.Main) {
                                            convertPictureToPDF(uriList, name, passWord)
                                        }
                                    }
                                }
                            }
                        )
                        dialogCreatePdf.show(
                            supportFragmentManager,
                            "dialogCreatePDF"
                        )
                    }
                })
        }
        // The device scan starts once per onCreate, after the view model exists.
        documentViewModel.scanAllDocument(this)
    }

    private fun showInputMethod(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    /**
     * Search and sort apply only to the home tab, so this and the next helper toggle them on tab
     * switches; both assume toolbar.menu already holds the items from menu_tool_bar.
     */
    private fun hiddenMenuSearchAndSort() {
        toolbar.menu.findItem(R.id.nav_sort).isVisible = false
        toolbar.menu.findItem(R.id.nav_search).isVisible = false
    }

    private fun showMenuSearchAndSort() {
        toolbar.menu.findItem(R.id.nav_sort).isVisible = true
        toolbar.menu.findItem(R.id.nav_search).isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Consumed with no extra work; the search itself runs through searchView's query
            // callbacks.
            R.id.nav_search -> {
                true
            }
            R.id.nav_sort -> {
                showPopupMenuSort()
                true
            }
            R.id.nav_option -> {
                // The option item opens a different bottom sheet depending on the current tab.
                handlerShowBottomNav()
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Home gets the general options sheet, while recent and favourite each get a sheet with a
     * single remove-all action.
     */
    private fun handlerShowBottomNav() {
        when (bottomNavType) {
            HOME -> {
                showBottomSheetHomeDialog()
            }
            RECENT -> {
                showBottomSheetRecentDialog()
            }
            FAVOURITE -> {
                showBottomSheetFavouriteDialog()
            }
        }
    }

    private fun showBottomSheetFavouriteDialog() {
        // show dialog
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.btm_sheet_remove_all_favourite)

        val removeAllView = bottomSheetDialog.findViewById<TextView>(R.id.tv_remove_all_favourite)
        // The sheet is dismissed before the removal call, and the confirmation toast is shown as
        // soon as that call returns.
        removeAllView?.setOnClickListener {
            bottomSheetDialog.dismiss()
            documentViewModel.removeAllDocumentFavourite().isCompleted
            Toast.makeText(
                this,
                getString(R.string.txt_remove_all_file_favourite),
                Toast.LENGTH_LONG
            )
                .show()
        }
        bottomSheetDialog.show()
    }

    private fun showBottomSheetRecentDialog() {
        // show dialog
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.btm_sheet_remove_all_recent)
        val removeAllView = bottomSheetDialog.findViewById<TextView>(R.id.tv_remove_all_recent)
        // Same sequence as the favourite sheet, applied to the recent list.
        removeAllView?.setOnClickListener {
            bottomSheetDialog.dismiss()
            documentViewModel.removeAllDocumentRecent().isCompleted
            Toast.makeText(this, getString(R.string.txt_remove_all_file_recent), Toast.LENGTH_LONG)
                .show()
        }
        bottomSheetDialog.show()
    }

    private fun showPopupMenuSort() {

        // Anchored to the toolbar and aligned to its right.
        val popupMenu = PopupMenu(this, toolbar, Gravity.RIGHT)
        popupMenu.menuInflater.inflate(
            R.menu.popup_menu_sort,
            popupMenu.menu
        )

        // The stored preference string is compared with enum names to pre-check the current
        // choice; BY_LAST_MODIFIED, or any other stored value, leaves no item checked.
        when (documentViewModel.getSortTypeSharedPreference(this)) {
            SortType.BY_SIZE.name -> {
                popupMenu.menu.findItem(R.id.action_size).isChecked = true
            }
            SortType.NAME.name -> {
                popupMenu.menu.findItem(R.id.action_name).isChecked = true
            }
            SortType.BY_LAST_MODIFIED.name -> {
            }
        }
        // Only the name and size items change the sort type; any clicked item is still marked
        // checked and the click is consumed.
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_name -> {
                    documentViewModel.setSortType(SortType.NAME, this)
                }
                R.id.action_size -> {
                    documentViewModel.setSortType(SortType.BY_SIZE, this)
                }
            }
            it.isChecked = true
            true
        }
        popupMenu.show()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_tool_bar, menu)

        val searchItem = menu?.findItem(R.id.nav_search)
        // The search item's action view must be a SearchView for this cast; it becomes the
        // searchView used by the back and query handlers.
        searchView = MenuItemCompat.getActionView(searchItem) as SearchView

        searchView.setOnQueryTextListener(this)

        // AppCompat's internal SearchView ids are used to reach the icon and text field, so the
        // text can be turned gray and the icon replaced.
        val icon: ImageView = searchView.findViewById(androidx.appcompat.R.id.search_button)
        val textView: TextView = searchView.findViewById(androidx.appcompat.R.id.search_src_text)
        textView.setTextColor(Color.GRAY)

        // The home fragment is placed here rather than in onCreate, and replace clears whatever
        // the container held; commitAllowingStateLoss keeps this from throwing if state was
        // already saved.
        replaceFragment(listFragment[0])

        icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_search))
        // The bottom navigation listener is wired only after the home fragment has been placed.
        handlerShowMenuActionBar()
        return super.onCreateOptionsMenu(menu)
    }

    private fun replaceFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        fragmentTransaction.replace(R.id.frame_container, fragment)
        fragmentTransaction.commitAllowingStateLoss()
    }


    /**
     * Adds the fragment on first use, then shows it, so later switches only toggle visibility and
     * each tab's fragment keeps its views. A plain commit throws if the activity has already saved
     * its state.
     */
    private fun showFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        if (!fragment.isAdded) {
            fragmentTransaction.add(R.id.frame_container, fragment)
        }
        fragmentTransaction.show(fragment)
        fragmentTransaction.commit()
    }

    /**
     * Each hide is its own transaction, committed separately from the show.
     */
    private fun hideFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        fragmentTransaction.hide(fragment)
        fragmentTransaction.commit()
    }

    private fun handlerShowMenuActionBar() {

        // Each branch shows one fragment and hides the other two, then records the tab and sets
        // the toolbar items; true lets the view mark the item selected, and unknown ids return
        // false.
        bottomNavigationView.setOnNavigationItemSelectedListener(
            BottomNavigationView.OnNavigationItemSelectedListener { item ->
                when (item.itemId) {
                    R.id.navigation_home -> {
                        showFragment(listFragment[0])
                        hideFragment(listFragment[1])
                        hideFragment(listFragment[2])
                        bottomNavType = HOME
                        showMenuSearchAndSort()
                        return@OnNavigationItemSelectedListener true
                    }
                    R.id.navigation_recent -> {
                        showFragment(listFragment[1])
                        hideFragment(listFragment[0])
                        hideFragment(listFragment[2])
                        bottomNavType = RECENT
                        hiddenMenuSearchAndSort()
                        return@OnNavigationItemSelectedListener true
                    }
                    R.id.navigation_favourite -> {
                        showFragment(listFragment[2])
                        hideFragment(listFragment[1])
                        hideFragment(listFragment[0])
                        bottomNavType = FAVOURITE
                        hiddenMenuSearchAndSort()
                        return@OnNavigationItemSelectedListener true
                    }
                }
                false
            }
        )
    }

    private fun showBottomSheetHomeDialog() {

        // show dialog
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.btm_sheet_files)

        val browseView = bottomSheetDialog.findViewById<TextView>(R.id.tv_browse_more)
        // The storage permission check runs each time this sheet opens with the browse item
        // present; denying it finishes the activity, and granting does nothing further.
        if (browseView != null) {
            TedPermission.with(this)
                .setPermissionListener(object : PermissionListener {
                    override fun onPermissionGranted() {
                    }

                    override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                        finish()
                    }

                })
                .setDeniedMessage(
                    "If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]"
                )
                .setPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .check()

            // Dismisses the sheet before launching the file chooser.
            browseView.setOnClickListener {
                bottomSheetDialog.dismiss()
                browseDocuments()
            }
        }

        val removeAdsView = bottomSheetDialog.findViewById<TextView>(R.id.tv_remove_ads)
        // The ads, privacy policy and language actions are all delegated to optViewModel.
        removeAdsView?.setOnClickListener {
            optViewModel.removeAds()
        }
        val rateUsView = bottomSheetDialog.findViewById<TextView>(R.id.tv_rate_us)
        rateUsView?.setOnClickListener {
            // Opens the store listing for this app's own package; if no app handles that scheme, a
            // toast is shown instead.
            val uri = Uri.parse("market://details?id=" + packageName)
            val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
            try {
                startActivity(myAppLinkToMarket)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
            }
        }
        val feedBackView = bottomSheetDialog.findViewById<TextView>(R.id.tv_send_feed_back)
        feedBackView?.setOnClickListener {
            // The rfc822 type targets email clients; the new-task flag is set on the inner intent,
            // and a missing handler is reported by toast.
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "message/rfc822"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("recipient@example.com"))
            intent.putExtra(Intent.EXTRA_SUBJECT, "Share your app")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(Intent.EXTRA_TEXT, "Share your app")
            try {
                startActivity(Intent.createChooser(intent, "Send mail..."))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        val shareAppView = bottomSheetDialog.findViewById<TextView>(R.id.tv_share_app)
        // Any failure while building or starting the share chooser is swallowed without feedback.
        shareAppView?.setOnClickListener {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name")
                var shareMessage =
                    "\nLet me recommend you this application\n\n"
                // trimIndent drops the first and last lines only when they are blank; the message
                // line has no leading spaces, so no indentation is cut from the lines between.
                shareMessage = ("\n        " + shareMessage +
                        "https://play.google.com/store/apps/details?id=" + packageName +
                        "\n        \n        \n        ").trimIndent()
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(Intent.createChooser(shareIntent, "choose one"))
            } catch (e: Exception) {
            }
        }
        val privacyView = bottomSheetDialog.findViewById<TextView>(R.id.tv_privacy_policy)
        privacyView?.setOnClickListener {
            optViewModel.privacyPolicy()
        }
        val changeLangView = bottomSheetDialog.findViewById<TextView>(R.id.tv_change_lang)
        changeLangView?.setOnClickListener {
            optViewModel.changeLanguage()
        }

        bottomSheetDialog.show()
    }

    private fun browseDocuments() {
        val mimeTypes = arrayOf("application/pdf")
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
            if (mimeTypes.isNotEmpty()) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
        } else {
            // Before KitKat the types are joined with "|" and the trailing bar is cut:
            // ["application/pdf"] gives "application/pdf|", then "application/pdf".
            var mimeTypesStr = ""
            for (mimeType in mimeTypes) {
                mimeTypesStr += "$mimeType|"
            }
            intent.type = mimeTypesStr.substring(0, mimeTypesStr.length - 1)
        }
        // The picked document returns to onActivityResult under REQUEST_CODE_DOC.
        startActivityForResult(Intent.createChooser(intent, "ChooseFile"), REQUEST_CODE_DOC)
    }

    override fun onBackPressed() {
        // While the search field is expanded, back collapses it instead of leaving the activity.
        if (!searchView.isIconified) {
            searchView.onActionViewCollapsed()
        } else {
            super.onBackPressed()
        }
    }

    private fun initToolBar() {
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.app_name)
        supportActionBar?.elevation = 10f
    }

    /**
     * Called from the picker flow on the main dispatcher. createPDFWithPhotos builds the PDF from
     * the image URIs with the given name and pass and returns its path; the file is then checked,
     * optionally encrypted, inserted through the view model and opened.
     */
    suspend fun convertPictureToPDF(uriList: List<Uri>, name: String, pass: String) {
        val path = documentViewModel.createPDFWithPhotos(this, uriList, true, name, pass)
        try {
            // The path is taken as it is, not as a URI, so that a "#" or "%" in the name stays part
            // of it. An empty path names no file.
            val file = File(path)
            // isFile is false for a missing path, so a missing file or a directory falls to the
            // failure toast.
            if (file.isFile && file.exists()) {
                // An empty password skips encryption and records the plain file.
                if (pass.isNotEmpty()) {
                    // The encrypted copy sits beside the plain file, so parent "/x/docs" and name
                    // "a.pdf" give "/x/docs/Encrypta.pdf".
                    var fileEncrypt = File(file.parent, "Encrypt" + file.name)
                    // A name clash is resolved once by prefixing the current time in milliseconds,
                    // as in "12345Encrypta.pdf"; that second name is not checked again.
                    if (fileEncrypt.exists()) {
                        fileEncrypt =
                            File(
                                file.parent, System.currentTimeMillis().toString() + "Encrypt" + file.name
                            )
                    }
                    // encryptPdf reads the plain file by its path and writes through a new stream
                    // opened on the target file.
                    documentViewModel.encryptPdf(
                        file.path,
                        FileOutputStream(fileEncrypt.path),
                        pass
                    )
                    // The unencrypted output is removed after encryption, leaving only the
                    // encrypted copy on disk, whose size and URI are recorded.
                    file.delete()
                    // The four time fields each read the clock separately, and size is read after
                    // encryption, so it is the encrypted file's length.
                    val newDoc = Document(
                        name = name,
                        path = fileEncrypt.path,
                        pathUri = Uri.fromFile(fileEncrypt).toString(),
                        takeTimeLastOpen = System.currentTimeMillis(),
                        lastModified = System.currentTimeMillis(),
                        size = fileEncrypt.length(),
                        timeCreate = System.currentTimeMillis(),
                        timeLastEdit = System.currentTimeMillis()
                    )
                    documentViewModel.insertDocument(newDoc)
                    // Closes the dialog, shows a success toast with the path returned by
                    // createPDFWithPhotos, and starts the viewer with the Document under
                    // "PDF_KEY".
                    runOnUiThread {
                        dialogProgressBar?.dismiss()
                        Toast.makeText(
                            this,
                            "create file $path success!",
                            Toast.LENGTH_LONG
                        ).show()
                        val intent =
                            Intent(this, PDFActivityJava::class.java)
                        intent.putExtra("PDF_KEY", newDoc)
                        startActivity(intent)
                    }
                } else {
                    // Same record as above, built from the unencrypted file itself.
                    val newDoc = Document(
                        name = name,
                        path = file.path,
                        pathUri = Uri.fromFile(file).toString(),
                        takeTimeLastOpen = System.currentTimeMillis(),
                        lastModified = System.currentTimeMillis(),
                        size = file.length(),
                        timeCreate = System.currentTimeMillis(),
                        timeLastEdit = System.currentTimeMillis()
                    )
                    documentViewModel.insertDocument(newDoc)
                    runOnUiThread {
                        dialogProgressBar?.dismiss()
                        Toast.makeText(
                            this,
                            "create file $path success!",
                            Toast.LENGTH_LONG
                        ).show()
                        val intent =
                            Intent(this, PDFActivityJava::class.java)
                        intent.putExtra("PDF_KEY", newDoc)
                        startActivity(intent)
                    }
                }
            } else {
                // Reached when the returned path is not an existing regular file.
                runOnUiThread {
                    dialogProgressBar?.dismiss()
                    Toast.makeText(this, "create file failed! Please try again!", Toast.LENGTH_LONG)
                        .show()
                }
            }
        } catch (e: Exception) {
            // Any exception in the file steps is printed, and its message is shown after the
            // dialog closes.
            e.printStackTrace()
            runOnUiThread {
                dialogProgressBar?.dismiss()
                Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Submitting collapses the search view and publishes the final text; returning true tells
     * SearchView the submit is handled.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        if (query != null) {
            searchView.onActionViewCollapsed()
            documentViewModel.querySearch.value = query
        }
        return true
    }

    /**
     * Every text change is published too, so results follow typing; returning false keeps
     * SearchView's default handling.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        if (newText != null) {
            documentViewModel.querySearch.value = newText
        }
        return false
    }

    /**
     * Collapses the search view and returns true to mark the close as handled.
     */
    override fun onClose(): Boolean {
        searchView.onActionViewCollapsed()
        return true
    }

    /**
     * When focus arrives, the focused view inside the given one gets the keyboard; a null view or
     * a failed lookup is caught and printed.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            try {
                val focused = view!!.findFocus()
                showInputMethod(focused)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for the document picker is handled. A picked file is passed on
        // as the intent's data URI, which the viewer loads, unlike created files, which go as a
        // Document under "PDF_KEY".
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_DOC) {
            // Nothing happens when the result carries no data URI.
            if (data?.data != null) {
                val uri = data.data
                val intent = Intent(this, PDFActivityJava::class.java)
                intent.data = uri
                startActivity(intent)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A fixed entry is written so the saved bundle always holds at least one value before
        // super saves the rest.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        // Dismissing here keeps the shared progress dialog from staying up while the activity is
        // stopped.
        dialogProgressBar?.dismiss()
        super.onStop()
    }
}
