/*
 * Shows the recent-documents list and turns user actions on its rows into view model calls and
 * screen changes. Once the view is inflated, the list is wired to an adapter, and the view model's
 * recent-document LiveData is observed for the lifetime of the view. Each emission either fills
 * the adapter or shows the empty layout. A tap opens the PDF viewer activity. The option button
 * opens a bottom sheet whose callbacks add, remove or delete records through the activity-scoped
 * DocumentViewModel and report each result with a toast.
 */
package com.jalnevo.pdf.reader.pro.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnevo.pdf.reader.pro.R
import com.jalnevo.pdf.reader.pro.databinding.FragmentRecentBinding
import com.jalnevo.pdf.reader.pro.model.Document
import com.jalnevo.pdf.reader.pro.ui.activity.PDFActivityJava
import com.jalnevo.pdf.reader.pro.ui.adapter.DocumentRCVAdapterJava
import com.jalnevo.pdf.reader.pro.ui.dialog.ItemOptionBottomSheetDialog
import com.jalnevo.pdf.reader.pro.viewmodel.DocumentViewModel

class RecentDocumentFragment : Fragment() {
    /**
     * Set to null again in onDestroyView, so the fragment, which can outlive its view, keeps no
     * reference to the inflated views.
     */
    private var _binding: FragmentRecentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.


    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so this fragment shares one DocumentViewModel instance with the
     * activity's other fragments.
     */
    val documentViewModel by activityViewModels<DocumentViewModel>()
    /**
     * Recreated by initRcv on every onCreateView, so it always belongs to the current view's
     * RecyclerView.
     */
    private var documentAdapter: DocumentRCVAdapterJava? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {


        _binding = FragmentRecentBinding.inflate(inflater, container, false)
        // Must come after _binding is assigned, because initRcv reads binding.root and would
        // otherwise hit the non-null assertion in binding.
        initRcv()
        return binding.root


    }

    private fun initRcv() {
        documentAdapter = DocumentRCVAdapterJava(requireContext(), object : DocumentRCVAdapterJava.OnSelectItem {
            override fun onTap(document: Document) {
                val intent =
                    Intent(requireActivity(), PDFActivityJava::class.java)
                // The Document goes into the Intent under the key PDF_KEY, so the receiving
                // activity has to read it back with that same key.
                intent.putExtra("PDF_KEY", document)
                startActivity(intent)
            }

            override fun onOption(document: Document) {
                val bottomItemOption = ItemOptionBottomSheetDialog(
                    document,
                    object : ItemOptionBottomSheetDialog.OnDeleteDialogSelectCallBack {
                        override fun onAddFavourite(document: Document) {
                            // Looks the document up by path. An existing record is updated and an
                            // unknown one is inserted, and in both cases isFavourite is set to
                            // true beforehand.
                            val doc =
                                documentViewModel.checkExistsDocument(document.path);
                            if (doc != null) {
                                document.isFavourite = true
                                documentViewModel.updateDocument(document)
                            } else {
                                document.isFavourite = true
                                documentViewModel.insertDocument(document)
                            }
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.txt_add_to_favourite),
                                Toast.LENGTH_LONG
                            ).show()

                        }

                        override fun onDelete(document: Document) {
                            // The stored record is removed before the file is deleted and whatever
                            // the outcome, so the toast only reports whether the file on disk was
                            // deleted.
                            documentViewModel.deleteDocumentByPath(document.path)
                            if (documentViewModel.deleteFileInLocal(document.path)) {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.txt_success_delete_file),
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.txt_error_delete_file),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }

                        override fun onRemoveFavourite(document: Document) {
                            val doc =
                                documentViewModel.checkExistsDocument(document.path);
                            // Only a stored document is written. For a path with no record nothing
                            // is persisted, but the toast is still shown.
                            if (doc != null) {
                                document.isFavourite = false;
                                documentViewModel.updateDocument(document)
                            }
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.txt_remove_favourite),
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        override fun onReName(
                            document: Document,
                            newPath: String,
                            newName: String,
                        ) {
                        }

                        override fun addDuplicate(document: Document) {
                            documentViewModel.insertDocument(document)
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.txt_add_to_favourite),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    })
                // Shown with an empty tag on the child fragment manager, so the sheet is tied to
                // this fragment's lifecycle.
                bottomItemOption.show(childFragmentManager, "")
            }

            override fun onMark(document: Document) {
                // Unlike onAddFavourite, this inserts without first checking for an existing
                // record with the same path.
                document.isFavourite = true
                documentViewModel.insertDocument(document)
            }

        })
        // Looks up the same view as binding.rvAllFiles, which initList later shows and hides.
        val recyclerView = binding.root.findViewById<RecyclerView>(R.id.rvAllFiles);
        val mLayoutManager = LinearLayoutManager(requireContext());
        recyclerView.layoutManager = mLayoutManager;
        val dividerItemDecoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        // The non-null assertion throws if the custom_divider drawable cannot be resolved.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.custom_divider)!!)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = documentAdapter;
    }

    private fun initList(data: List<Document>) {

        // The progress layout is hidden on the first emission, whether the list is empty or not.
        binding.layoutProgress.root.visibility = View.GONE
        if (data.isNotEmpty()) {
            binding.rvAllFiles.visibility = View.VISIBLE
            binding.layoutNoResults.root.visibility = View.GONE
            // The cast requires the observed list to actually be an ArrayList. Any other List
            // implementation throws ClassCastException here.
            initDataRecycleView(binding.root, data as ArrayList<Document>)

        } else {
            binding.layoutNoResults.root.visibility = View.VISIBLE
            binding.rvAllFiles.visibility = View.GONE
        }
        // Runs on both branches. On an empty list the adapter keeps its previous items, but they
        // stay hidden because the RecyclerView is set to GONE.
        documentAdapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Observing with viewLifecycleOwner removes the observer at onDestroyView, so initList
        // never sees a null binding. If getListDocumentRecent() is null, nothing is observed and the
        // progress layout stays visible.
        documentViewModel.getListDocumentRecent()?.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                initList(data)
            }
        }

    }

    private fun initDataRecycleView(root: View, listDocument: ArrayList<Document>) {
        // Replaces the adapter's list, and initList then calls notifyDataSetChanged to redraw the
        // rows.
        documentAdapter?.setListDoc(listDocument)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the comment on binding: any access to binding after this point throws until
        // onCreateView runs again.
        _binding = null
    }

    companion object {
        /**
         * Takes no arguments, so the fragment has no Bundle state and everything it shows comes
         * from the shared view model.
         */
        @JvmStatic
        fun newInstance() = RecentDocumentFragment()
    }
}
