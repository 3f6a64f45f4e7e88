/*
 * Shows one level of a menu tree loaded from the article database and handles taps on its rows.
 * The "arrange" argument decides what getRows loads. An empty value runs the top-level query,
 * while a dash-separated path of one to three integers picks a deeper query, and the rows then
 * pass through the dao's b. onViewCreated runs this on the IO dispatcher, then builds MenuAdapter
 * and the layout manager on the main thread. adapterClickListener either opens content, navigates
 * one level deeper, or opens ActivityPurchase, depending on the row and stored purchase state.
 */
package ir.ralririo.presentation.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.util.performSuspending
import ir.ralririo.databinding.FragmentListBinding
import ir.ralririo.presentation.activities.ActivityContent
import ir.ralririo.presentation.activities.ActivityPurchase
import ir.ralririo.presentation.adapter.MenuAdapter
import ir.ralririo.utils.AppDatabase
import ir.tapsell.plus.AnimationType
import ir.tapsell.plus.ArticleDao
import ir.tapsell.plus.ArticleDao_Impl
import ir.tapsell.plus.CallbackRouter
import ir.tapsell.plus.DbQueryFunction
import ir.tapsell.plus.FunctionRouter
import ir.tapsell.plus.NavigateListDirections
import ir.tapsell.plus.Preferences
import ir.tapsell.plus.getGridColumnCount
import ir.tapsell.plus.SectionChildrenQuery
import ir.tapsell.plus.SubsectionChildrenQuery
import ir.tapsell.plus.v71
import ir.tapsell.plus.MenuRow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentList : Fragment() {
    /**
     * Inflated once on first access, so every onCreateView call returns the same root view.
     */
    val binding: FragmentListBinding by lazy {
        FragmentListBinding.inflate(layoutInflater)
    }

    private val dao: ArticleDao by lazy {
        AppDatabase.Companion.getInstance(requireContext()).articleDao()
    }

    /**
     * A missing argument gives "", which selects the top-level query in getRows.
     */
    val arrange: String by lazy {
        arguments?.getString("arrange") ?: ""
    }

    /**
     * The list_layout argument is consulted only for nested levels; the top level always uses the
     * stored preference value.
     */
    val listLayout: Int by lazy {
        val default: Int = Preferences.getInstance().listLayout.value
        if (arrange.isNotEmpty()) {
            // A missing or zero argument falls back to the default layout
            arguments?.getInt("list_layout").let {
                if (it != null && it != 0) it else default
            }
        } else {
            default
        }
    }

    var isSpacerAdded: Boolean = false
    var allData: List<MenuRow> = ArrayList()
    var adapter: MenuAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // allData stays empty until this query completes. Then the MenuAdapter shows it, as a
        // grid or a linear list by listLayout.
        lifecycleScope.launch(Dispatchers.IO) {
            allData = getRows(arrange)
            withContext(Dispatchers.Main) {
                adapter = MenuAdapter(requireContext(), allData, listLayout, v71.g(), CallbackRouter(this@FragmentList, 10))
                // Grid gets a GridLayoutManager with getGridColumnCount columns; any other layout
                // value gives a LinearLayoutManager.
                binding.recyclerView.layoutManager = if (listLayout == AnimationType.Grid.value) GridLayoutManager(requireContext(), getGridColumnCount(requireContext())) else LinearLayoutManager(requireContext())
                binding.recyclerView.adapter = adapter
            }
        }
    }

    /**
     * Each query runs through Room's performSuspending as read-only and outside a transaction. For
     * example, "3-7" parses to [3, 7] and runs SectionChildrenQuery(3, 7, 0), while four or more
     * parts yield an empty list. A non-integer part makes parseArrange throw before any query
     * runs.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getRows(arrange: String = ""): List<MenuRow> {
        val rows: List<MenuRow> = if (arrange.isEmpty()) {
            performSuspending((dao as ArticleDao_Impl).a, true, false, FunctionRouter(1)) as List<MenuRow>
        } else {
            // The arrange path holds one to three levels separated by "-"
            val s: List<Int> = parseArrange(arrange)
            when (s.size) {
                1 -> performSuspending(
                    (dao as ArticleDao_Impl).a, true, false,
                    DbQueryFunction(s[0], 1)
                ) as List<MenuRow>

                2 -> performSuspending(
                    (dao as ArticleDao_Impl).a, true, false,
                    SectionChildrenQuery(s[0], s[1], 0)
                ) as List<MenuRow>

                3 -> performSuspending(
                    (dao as ArticleDao_Impl).a, true, false,
                    SubsectionChildrenQuery(s[0], s[1], s[2], 0)
                ) as List<MenuRow>

                else -> {
                    emptyList()
                }
            }
        }
        // Every branch, the empty one included, passes its rows through the dao's b before
        // returning.
        return (dao as ArticleDao_Impl).b(rows)
    }

    /**
     * An empty content string marks a menu node that leads to more rows; any other value opens
     * ActivityContent with the row's id.
     */
    fun adapterClickListener(
        item: MenuRow
    ): Unit {
        val content: String = item.content
        val byArrange: String = item.arrange
        if (content == "") {
            var purchased = false
            var found = false

            // Find the paid section this item belongs to and read its purchase state
            iab@ for (x in v71.g().split("!#")) {
                // The string from v71.g() is split into entries on "!#", and each entry's key is
                // the trimmed text before its first "==". For example, " 3-7 ==x" gives "3-7". The
                // loop stops at the first key equal to the row's arrange.
                val iab: String = x.split("==")[0].trim()
                if (byArrange == iab) {
                    purchased = v71.j(
                        requireContext(),
                        "generalNightly-iab.$iab"
                    ) == "purchased"
                    found = true
                    break@iab
                }
            }

            // A row matching no key always navigates. A matched row navigates if either the "all"
            // key or its own key reads "purchased", and otherwise opens ActivityPurchase with its
            // title and arrange.
            if (!found) {
                goToNextMenu(item)
            } else if (v71.j(
                    requireContext(),
                    "generalNightly-iab.all"
                ) == "purchased" || purchased
            ) {
                goToNextMenu(item)
            } else {
                Intent(
                    context,
                    ActivityPurchase::class.java
                ).putExtra(
                    "title",
                    item.title
                ).putExtra(
                    "arrange",
                    byArrange
                ).run {
                    startActivity(this)
                }
            }
        } else {
            Intent(
                context,
                ActivityContent::class.java
            ).putExtra(
                "id",
                item.id
            ).run {
                startActivity(this)
            }
        }
    }

    private fun goToNextMenu(
        item: MenuRow
    ): Unit {
        // Inside item.run, arrange and title resolve to the tapped row's properties, so the next
        // level is keyed by the row's path.
        item.run {
            NavigateListDirections(arrange, listLayout, title)
        }.run {
            findNavController().navigate(this)
        }
    }

    /**
     * "2-5-1" becomes [2, 5, 1]; a non-numeric or empty segment, as in "2-", throws
     * NumberFormatException.
     */
    private fun parseArrange(arrange: String): List<Int> {
        return arrange.split("-").map { it.toInt() }
    }
}
