/*
 * Lets the user pick one label and hands it back to the calling screen as the activity result.
 * initExtra reads the caller's existing selection, and initData asks the presenter for popular
 * labels, which arrive in onPopularLabelLoaded and fill tagLayout. Typing in inputText starts a
 * search whose results arrive in onSearchResult, which switches between three panels: middleLayout
 * for popular tags, recyclerView for matches, and leftLayout for using the query itself as the
 * label. Every pick path ends in selectLabel, which checks the pick against selectedLabels before
 * finishing.
 */
package com.jalvovik.Fedup.roast.view.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.common2.TextViewUtils
import app.databinding.TagSearchBinding
import app.roast.PopularLabelAdapter
import app.ui.util.getTextViewText
import app.ui.util.getTrimmedEditText
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.ext.setupTagAdapter
import com.jalvovik.Fedup.roast.model.PopularLabel
import com.jalvovik.core.model.BaseModel
import com.jalvovik.core.mvp.view.BaseActivity
import com.jalvovik.core.widget.DialogBuilder
import contract.SearchContract.PopularLabelCallback
import presenter.SearchPresenter

class SelectLabelActivity : BaseActivity<TagSearchBinding>(), PopularLabelCallback {
    /**
     * Labels the caller already holds. This class only reads them, for the count limit and
     * duplicate checks, and never adds to them.
     */
    private var selectedLabels: List<PopularLabel> = mutableListOf()
    private val labelAdapter = PopularLabelAdapter(mutableListOf())
    /**
     * Replaced whole on each successful popular load. Tag positions index into it because the tag
     * list is mapped from it in the same order.
     */
    private var allLabels: List<PopularLabel> = mutableListOf()
    private val lifecycleHelper = SearchPresenter()
    private var customLabel: PopularLabel = PopularLabel()
    /**
     * Reused buffer: filterLabels clears and returns this same instance, so a list it returned
     * earlier changes on the next call.
     */
    private var filteredLabels: MutableList<PopularLabel> = arrayListOf()

    private fun bindListeners() {
        viewBind.apply {
            iconView.setOnClickListener {
                // Clearing inputText fires afterTextChanged with empty text, which brings the
                // popular tag panel back.
                labelView.text = ""
                TextViewUtils.setEditTextValue(inputText, "")
            }
            leftLayout.setOnClickListener {
                val title = labelView.getTextViewText()
                // A title of 6 characters passes; one of 7 or more shows the dialog and returns
                // without selecting.
                if (title.length >= 7) {
                    DialogBuilder.create(this@SelectLabelActivity)
                        .setContentText("标签太长啦")
                        .setCloseVisible(true)
                        .setTopImage(0)
                        .refreshContentVisibility()
                    return@setOnClickListener
                }
                // A typed label is built with an empty id and then goes through the same checks as
                // listed labels.
                customLabel = PopularLabel()
                customLabel.body = title
                customLabel.id = ""
                selectLabel(customLabel)
            }

            tagLayout.setOnTagClickListener { _, position, _ ->
                customLabel = allLabels[position]
                selectLabel(customLabel)
            }

            labelAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position)
                if (item != null) {
                    customLabel = item as PopularLabel
                    selectLabel(customLabel)
                }
            }

            inputText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // No implementation required for this callback.
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // No implementation required for this callback.
                }

                override fun afterTextChanged(s: Editable?) {
                    val input = s.toString()
                    // Empty input hides both search panels and rebuilds the tags from the current
                    // allLabels.
                    if (TextUtils.isEmpty(input)) {
                        leftLayout.visibility = View.GONE
                        recyclerView.visibility = View.GONE
                        middleLayout.visibility = View.VISIBLE
                        tagLayout.setupTagAdapter(
                            R.layout.item_tag,
                            allLabels.map { "# ${it.body}" }.toMutableList()
                        )
                    } else {
                        // The dialog only warns; the search below still runs for long input.
                        if (input.length >= 7) {
                            DialogBuilder.create(this@SelectLabelActivity)
                                .setContentText("标签太长啦")
                                .setCloseVisible(true)
                                .setTopImage(0)
                                .refreshContentVisibility()
                        }
                        lifecycleHelper.search(input)
                    }
                }
            })
        }
    }

    fun initRecyclerView() {
        viewBind.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@SelectLabelActivity)
            recyclerView.adapter = labelAdapter
        }
    }

    /**
     * Case-sensitive substring match over allLabels in their order: query "ca" keeps "cat" but not
     * "Cat".
     */
    fun filterLabels(query: String): MutableList<PopularLabel> {
        filteredLabels.clear()
        for (label in allLabels) {
            if (label.body.contains(query)) {
                filteredLabels.add(label)
            }
        }
        return filteredLabels
    }

    // Returns the label to the caller unless the limit is reached or it is already selected.
    fun selectLabel(popularLabel: PopularLabel) {
        // An empty selection always allows the pick. Otherwise, holding 3 labels already shows the
        // dialog and returns early.
        val ifCan = if (selectedLabels.isNotEmpty()) {
            if (selectedLabels.size >= 3) {
                DialogBuilder.create(this@SelectLabelActivity)
                    .setCloseVisible(true)
                    .setContentText("最多只能选择3个标签哦")
                    .setTopImage(0)
                    .refreshContentVisibility()
                return
            }

            var hasSelected = false
            // Duplicates are matched by body, not id, so a typed label with the same text as a
            // listed one counts as already selected. The loop does not stop at the first match.
            for (i in selectedLabels.indices) {
                if (selectedLabels[i].body == popularLabel.body) {
                    DialogBuilder.create(this@SelectLabelActivity)
                        .setCloseVisible(true)
                        .setContentText("已选择该标签，换一个标签试试哦")
                        .setTopImage(0)
                        .refreshContentVisibility()
                    hasSelected = true
                }
            }

            !hasSelected
        } else {
            true
        }

        if (ifCan) {
            Intent().apply {
                putExtra("popularLabel", popularLabel)
                // -1 equals Activity.RESULT_OK. The caller reads the label from the "popularLabel"
                // extra, and finish is called only after the result is set.
                setResult(-1, this)
            }.also {
                finish()
            }
        }
    }

    override fun onPopularLabelLoaded(responseLabel: BaseModel<List<PopularLabel>>) {
        LogUtils.d("onGetPopularLabelResult-000---")
        // On any other code the server message is shown and allLabels keeps its previous value.
        if (responseLabel.code == 200) {
            LogUtils.d("onGetPopularLabelResult-111---")
            viewBind.middleLayout.visibility = View.VISIBLE
            allLabels = responseLabel.data!!
            viewBind.tagLayout.setupTagAdapter(
                R.layout.item_tag,
                allLabels.map { "# ${it.body}" }.toMutableList()
            )
        } else {
            LogUtils.d("onGetPopularLabelResult-222---")
            DialogBuilder.create(this)
                .setContentText(responseLabel.msg)
                .setTopImage(0)
                .refreshContentVisibility()
        }
    }

    override fun onSearchResult(responseSearch: BaseModel<List<PopularLabel>>) {
        // Drops results that arrive after the field was cleared, so they cannot hide the popular
        // panel that was just restored.
        if (TextUtils.isEmpty(viewBind.inputText.getTrimmedEditText())) return
        if (responseSearch.code == 200) {
            labelAdapter.setList(responseSearch.data)
            // Matches show the list; no matches show leftLayout instead.
            if (responseSearch.data!!.isNotEmpty()) {
                viewBind.run {
                    middleLayout.visibility = View.GONE
                    leftLayout.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                }
            } else {
                viewBind.run {
                    middleLayout.visibility = View.GONE
                    recyclerView.visibility = View.GONE
                    leftLayout.visibility = View.VISIBLE
                    // labelView holds the trimmed query, and that text becomes the custom label
                    // when leftLayout is tapped.
                    labelView.text = viewBind.inputText.getTrimmedEditText()
                }
            }
        }
    }

    override fun initExtra() {
        super.initExtra()
        addPresenter(lifecycleHelper)
        // A missing bundle or list gives an empty selection, so neither the limit nor the
        // duplicate check applies.
        selectedLabels = intent.getBundleExtra("bundle")?.getParcelableArrayList("oldList")
            ?: arrayListOf()
    }

    override fun initWidgets() {
        titleBar.setTitle("选择标签")
        bindListeners()
        initRecyclerView()
    }

    override fun getLayoutId() = R.layout.tag_search

    override fun initData() {
        // Starts the popular label load; the reply comes back through onPopularLabelLoaded.
        lifecycleHelper.loadPopularLabels()
    }
}
