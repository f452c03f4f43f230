/*
 * Shows the documents held by the activity-wide DocumentViewModel in a RecyclerView, and sends
 * taps and option-sheet actions back to that view model. onCreateView inflates the binding and
 * builds the adapter. onViewCreated then subscribes to three list sources: the first load for the
 * stored sort, a new list for each sort change, and a search list for each query. Each source goes
 * through shown() before it is observed, so only the newest one calls initList. initList switches
 * between the progress, empty and list views and gives non-empty data to the adapter.
 */
package com.jalnevo.pdf.reader.pro.ui.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnevo.pdf.reader.pro.R
import com.jalnevo.pdf.reader.pro.databinding.FragmentAllFilesBinding
import com.jalnevo.pdf.reader.pro.model.Document
import com.jalnevo.pdf.reader.pro.model.SortType
import com.jalnevo.pdf.reader.pro.ui.activity.PDFActivityJava
import com.jalnevo.pdf.reader.pro.ui.adapter.DocumentRCVAdapterJava
import com.jalnevo.pdf.reader.pro.ui.dialog.ItemOptionBottomSheetDialog
import com.jalnevo.pdf.reader.pro.viewmodel.DocumentViewModel
import java.util.ArrayList

class HomeDocumentFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = HomeDocumentFragment()
    }

    private var _binding : FragmentAllFilesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding, so it may
     * only be used while the view exists.
     */
    private val binding : FragmentAllFilesBinding
        get() = _binding!!

    private var documentAdapter: DocumentRCVAdapterJava? = null
    /**
     * Scoped to the host activity, so sort and search changes made by other screens of that
     * activity reach this fragment.
     */
    private val documentViewModel : DocumentViewModel by activityViewModels()

    /**
     * The one list source that fills the list: observing a newer sort or search through shown()
     * stops this one, so an older source never overwrites the latest list when the data changes.
     */
    private var shownList: LiveData<List<Document>>? = null

    /**
     * Removes only the observers that viewLifecycleOwner registered on the previous source, then
     * records the receiver. Call it before observe(): if the same LiveData comes back again, its
     * old observer is dropped and the new one is added.
     */
    private fun LiveData<List<Document>>.shown(): LiveData<List<Document>> {
        shownList?.removeObservers(viewLifecycleOwner)
        shownList = this
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAllFilesBinding.inflate(inflater,container,false)
        initRcv()
        return binding.root
    }

    fun initRcv() {
        // The adapter reports row taps, option requests and marks here. Each one acts on the
        // Document passed from that row.
        documentAdapter = DocumentRCVAdapterJava(requireContext(), object : DocumentRCVAdapterJava.OnSelectItem {
            override fun onTap(document: Document) {
                val intent = Intent(requireActivity(), PDFActivityJava::class.java)
                // putExtra only accepts this Document if it is Parcelable or Serializable. The PDF
                // screen reads it back under the same "PDF_KEY" key.
                intent.putExtra("PDF_KEY", document)
                startActivity(intent)
            }

            override fun onOption(document: Document) {
                val bottomItemOption = ItemOptionBottomSheetDialog(document, object : ItemOptionBottomSheetDialog.OnDeleteDialogSelectCallBack {
                    override fun onAddFavourite(document: Document) {
                        // A null result means no stored record exists for this path, so the
                        // document is inserted rather than updated. In both cases it ends up with
                        // isFavourite true.
                        if (documentViewModel.checkExistsDocument(document.path) != null) {
                            document.isFavourite = true
                            documentViewModel.updateDocument(document)
                        } else {
                            document.isFavourite = true
                            documentViewModel.insertDocument(document)
                        }
                        Toast.makeText(requireContext(), getString(R.string.txt_add_to_favourite), Toast.LENGTH_LONG).show()
                    }

                    override fun onDelete(document: Document) {
                        // The stored record is removed by path before the file itself. The toast
                        // reports only whether the file deletion succeeded.
                        documentViewModel.deleteDocumentByPath(document.path)
                        if (documentViewModel.deleteFileInLocal(document.path)) {
                            Toast.makeText(requireContext(), getString(R.string.txt_success_delete_file), Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(requireContext(), getString(R.string.txt_error_delete_file), Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onReName(document: Document, newPath: String, newName: String) {

                    }

                    override fun onRemoveFavourite(document: Document) {
                        // With no stored record nothing is changed, but the removal toast is still
                        // shown.
                        val checkDoc = documentViewModel.checkExistsDocument(document.path)
                        if (checkDoc != null) {
                            document.isFavourite = false
                            documentViewModel.updateDocument(document)
                        }
                        Toast.makeText(requireContext(), getString(R.string.txt_remove_favourite), Toast.LENGTH_LONG).show()
                    }

                    override fun addDuplicate(document: Document) {
                        documentViewModel.insertDocument(document)
                        Toast.makeText(requireContext(), getString(R.string.txt_add_to_favourite), Toast.LENGTH_LONG).show()
                    }
                })
                // Attached to childFragmentManager, so the sheet belongs to this fragment rather
                // than the activity.
                bottomItemOption.show(childFragmentManager, "")
            }

            // Unlike onAddFavourite, this inserts without first checking for an existing record
            // with the same path.
            override fun onMark(document: Document) {
                document.isFavourite = true
                documentViewModel.insertDocument(document)
            }

        })
        // This looks up the same view that binding.rvAllFiles refers to in initList.
        val recyclerview = binding.root.findViewById<RecyclerView>(R.id.rvAllFiles)
        val layoutManager =LinearLayoutManager(requireContext())
        // in content do not change the layout size
        // of the RecyclerView
        recyclerview.setHasFixedSize(true);

// LinearLayoutManager is used here, this
// will layout the elements
// in a similar fashion
// to the way ListView would
// layout elements. The RecyclerView.LayoutManager
// defines how elements are laid out.
        recyclerview.setLayoutManager(layoutManager)
        val dividerItemDecoration = DividerItemDecoration(recyclerview.context, DividerItemDecoration.VERTICAL)
        val drawableDivider: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.custom_divider)
        // The !! throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(drawableDivider!!)
        recyclerview.addItemDecoration(dividerItemDecoration)
        recyclerview.setAdapter(documentAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays NAME when the stored string matches none of the three names, for example when no
        // preference has been saved.
        var sortType = SortType.NAME
        val sortTypeSharedPreference = documentViewModel.getSortTypeSharedPreference(requireContext())

        if(sortTypeSharedPreference == SortType.BY_SIZE.name)
        {
            sortType = SortType.BY_SIZE
        }else if(sortTypeSharedPreference == SortType.NAME.name)
        {
            sortType = SortType.NAME
        }else if(sortTypeSharedPreference == SortType.BY_LAST_MODIFIED.name)
        {
            sortType = SortType.BY_LAST_MODIFIED
        }
        // The first load uses the stored sort. Later sort changes arrive through getSortTypeLiveData()
        // below.
        documentViewModel.getListDocumentLiveData(sortType)?.shown()?.observe(viewLifecycleOwner) {
            it?.let { data ->
                Log.e("Check", "initList: 1" )
                initList(data)
            }
        }
        // If the sort LiveData already holds a value, it is delivered as soon as observing starts.
        // Its list then replaces the first-load source through shown(). A later sort change also
        // replaces any active search source.
        documentViewModel.getSortTypeLiveData().observe(viewLifecycleOwner){ sort ->
            documentViewModel.getListDocumentLiveData(sort)?.shown()?.observe(viewLifecycleOwner) {
                it?.let { data ->
                    Log.e("Check", "initList: 2" )
                    initList(data)
                }
            }
        }

        // The sort comes from the stored preference, not from the sort LiveData. If the stored
        // string matches none of the three names, no search source is set and the current list
        // stays on screen.
        documentViewModel.querySearch.observe(viewLifecycleOwner){
            it?.let { text ->
                val sortTypeSharedPreference= documentViewModel.getSortTypeSharedPreference(requireContext())
                if(sortTypeSharedPreference == SortType.BY_SIZE.name){
                    documentViewModel.searchFileDocument(text,SortType.BY_SIZE)?.shown()?.observe(viewLifecycleOwner) { listDoc ->
                        listDoc?.let { list ->
                            Log.e("Check", "initList: 3" )
                            initList(list)
                        }
                    }
                }else if(sortTypeSharedPreference == SortType.NAME.name){
                    documentViewModel.searchFileDocument(text,SortType.NAME)?.shown()?.observe(viewLifecycleOwner) { listDoc ->
                        listDoc?.let { list ->
                            Log.e("Check", "initList: 4" )
                            initList(list)
                        }
                    }
                }else if(sortTypeSharedPreference == SortType.BY_LAST_MODIFIED.name){
                    documentViewModel.searchFileDocument(text,SortType.BY_LAST_MODIFIED)?.shown()?.observe(viewLifecycleOwner) { listDoc ->
                        listDoc?.let { list ->
                            Log.e("Check", "initList: 5" )
                            initList(list)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every source ends here. The progress view is hidden on the first emission, whether the list
     * is empty or not.
     */
    private fun initList(data : List<Document>){
        Log.e("Check", "initList: ", )
        binding.layoutProgress.root.visibility = View.GONE
        if(data.isNotEmpty()){
            binding.rvAllFiles.visibility = View.VISIBLE
            binding.layoutNoResults.root.visibility = View.GONE
            // The cast requires the emitted list to be a java.util.ArrayList.
            initDataRecycleView(binding.root,data as ArrayList<Document>)
        }else{
            // An empty result only switches visibility. The adapter keeps its previous rows,
            // hidden behind the no-results view.
            binding.layoutNoResults.root.visibility = View.VISIBLE
            binding.rvAllFiles.visibility = View.GONE
        }
    }

    private fun initDataRecycleView(view : View, listDocument : ArrayList<Document>) {
        // The ?. skips the update if initRcv has not created the adapter yet.
        documentAdapter?.setListDoc(listDocument)
        Log.e("Check", "initDataRecycleView: ", )
    }
    override fun onDestroyView() {
        // The binding is cleared so this fragment no longer references the destroyed views.
        // Observers tied to viewLifecycleOwner stop on their own at this point.
        _binding = null
        super.onDestroyView()
    }
}
