/*
 * Shows the favourite documents from the shared DocumentViewModel in a list and sends each item's
 * actions back to that view model. onCreateView inflates the binding and builds the adapter and
 * RecyclerView. onViewCreated then starts observing the favourite list, and each emission switches
 * between the progress, no-results and list layouts and hands the data to the adapter. Tapping an
 * item opens it in PDFActivityJava, and the option button opens a bottom sheet whose callbacks
 * delete, favourite, unfavourite or duplicate the document. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.jalnevo.pdf.reader.pro.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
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

class FavouriteDocumentFragment : Fragment() {

    /**
     * Checked against requestCode in onActivityResult, where a RESULT_OK with this code reloads
     * the favourite list.
     */
    private val requestCodePDFActivityJava: Int = 200
    /**
     * Scoped to the host activity, so this fragment shares one DocumentViewModel instance with the
     * activity and with any sibling fragment that also uses activityViewModels.
     */
    private val documentViewModel: DocumentViewModel by activityViewModels()

    private var _binding: FragmentRecentBinding? = null
    /**
     * Built in initRcv and filled by initDataRecycleView, so it stays null until onCreateView has
     * run.
     */
    private var documentAdapter: DocumentRCVAdapterJava? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be set before initRcv, because initRcv reads binding.root.
        _binding = FragmentRecentBinding.inflate(inflater, container, false)
        initRcv()
        return binding.root
    }

    fun initRcv() {
        documentAdapter = DocumentRCVAdapterJava(requireContext(), object : DocumentRCVAdapterJava.OnSelectItem {
            override fun onTap(document: Document) {
                val intent = Intent(requireActivity(), PDFActivityJava::class.java)
                // The whole Document goes in as the extra under "PDF_KEY", which means Document
                // must be Parcelable or Serializable for putExtra to accept it.
                intent.putExtra("PDF_KEY", document)
                startActivity(intent)
            }

            override fun onOption(document: Document) {
                val bottomItemOption = ItemOptionBottomSheetDialog(document, object : ItemOptionBottomSheetDialog.OnDeleteDialogSelectCallBack {
                    override fun onDelete(document: Document) {
                        // The database row is removed before the file is tried. The toast only
                        // reports whether the file on disk was deleted, so a failed file delete
                        // still leaves the row gone.
                        documentViewModel.deleteDocumentByPath(document.path)
                        if (documentViewModel.deleteFileInLocal(document.path)) {
                            Toast.makeText(requireContext(), getString(R.string.txt_success_delete_file), Toast.LENGTH_LONG).show()
                        } else
                            Toast.makeText(requireContext(), getString(R.string.txt_error_delete_file), Toast.LENGTH_LONG).show()
                    }

                    override fun onAddFavourite(document: Document) {
                        // Both branches set isFavourite: a stored row is updated, and otherwise
                        // the document is inserted as new.
                        if (documentViewModel.checkExistsDocument(document.path) != null) {
                            document.isFavourite = true
                            documentViewModel.updateDocument(document)
                        } else {
                            document.isFavourite = true
                            documentViewModel.insertDocument(document)
                        }
                        Toast.makeText(requireContext(), getString(R.string.txt_add_to_favourite), Toast.LENGTH_LONG).show()
                    }

                    override fun onRemoveFavourite(document: Document) {
                        // With no stored row nothing is written, yet the removal toast below still
                        // shows.
                        documentViewModel.checkExistsDocument(document.path)?.let {
                            document.isFavourite = false
                            documentViewModel.updateDocument(document)
                        }
                        Toast.makeText(requireContext(), getString(R.string.txt_remove_favourite), Toast.LENGTH_LONG).show()
                    }

                    override fun onReName(document: Document, newPath: String, newName: String) {
                    }

                    override fun addDuplicate(document: Document) {
                        documentViewModel.insertDocument(document)
                        Toast.makeText(requireContext(), getString(R.string.txt_add_to_favourite), Toast.LENGTH_LONG).show()
                    }
                })

                // childFragmentManager ties the sheet to this fragment's lifecycle.
                bottomItemOption.show(childFragmentManager, "")
            }

            override fun onMark(document: Document) {
                // Unlike onAddFavourite, this skips the existence check and always calls
                // insertDocument.
                document.isFavourite = true
                documentViewModel.insertDocument(document)
            }
        })

        // This is the same view as binding.rvAllFiles, looked up by id.
        val recyclerView = binding.root.findViewById<RecyclerView>(R.id.rvAllFiles)

        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager

        val dividerItemDecoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.custom_divider)
        // The !! throws if the custom_divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(drawable!!)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = documentAdapter
    }

    private fun initData() {
        // When getListDocumentFavourite() is null nothing is observed and the progress layout stays
        // visible. Updates stop at onDestroyView, before binding is cleared.
        documentViewModel.getListDocumentFavourite()?.observe(viewLifecycleOwner) {
            it?.let { data ->
                initList(data)
            }
        }
    }

    private fun initList(data: List<Document>) {
        // The progress layout is hidden on the first emission, whether the list is empty or not.
        binding.layoutProgress.root.visibility = View.GONE
        if (data.isNotEmpty()) {
            binding.rvAllFiles.visibility = View.VISIBLE
            binding.layoutNoResults.root.visibility = View.GONE
            // The cast requires the emitted list to be an ArrayList at runtime, otherwise it
            // throws ClassCastException.
            initDataRecycleView(binding.root, data as ArrayList<Document>)
        } else {
            binding.layoutNoResults.root.visibility = View.VISIBLE
            binding.rvAllFiles.visibility = View.GONE
        }
    }

    private fun initDataRecycleView(view: View, listDocument: ArrayList<Document>) {
        // Does nothing if the adapter has not been created yet.
        documentAdapter?.setListDoc(listDocument)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because viewLifecycleOwner is only available once onCreateView
        // has returned a view.
        initData()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only RESULT_OK reloads the list; any other result for this request code is just
            // logged, and other request codes are ignored.
            requestCodePDFActivityJava -> if (resultCode == Activity.RESULT_OK) {
                initData()
            } else Log.d("devuser01", "do nothing!")
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the view, and the binding getter
        // throws if it is used after this.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): FavouriteDocumentFragment {
            return FavouriteDocumentFragment()
        }
    }
}
