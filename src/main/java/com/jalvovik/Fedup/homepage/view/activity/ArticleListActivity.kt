/*
 * Shows articles for one of three categories and opens a tapped article in a web page. titleIndex
 * picks both the title string and the category sent to ArticleViewModel, and the observer fills
 * the adapter from articleListLiveData. A tap records analytics and a browse before routing.
 */
package com.jalvovik.Fedup.homepage.view.activity

import app.adapter.ArticleAdapter
import app.common2.AnalyticsTracker
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.homepage.model.ArticleData
import com.jalvovik.Fedup.widget.share.ShareType
import com.jalvovik.core.model.ShareData
import app.databinding.RecyclerBinding
import router.Router
import app.homepage.viewmodel.ArticleViewModel

class ArticleListActivity : BaseVbActivity<ArticleViewModel, RecyclerBinding>() {
    /**
     * A plain Java field, so it can be assigned from outside before initViews; valid values are 0
     * to 2, the indexes of titleResIds.
     */
    @JvmField
    var titleIndex: Int = 0
    private val titleResIds =
        arrayOf(R.string.airline_review, R.string.aviation_industry, R.string.policy_standard)
    private val articleAdapter = ArticleAdapter(arrayListOf())

    override fun getLayoutId(): Int {
        return R.layout.recycler
    }

    override fun initViews() {
        titleBar?.setTitle(titleResIds[titleIndex])
        mViewBind.recycler.setupRecyclerViewDefault(articleAdapter)
        setItemClickListener()
    }

    override fun initData() {
        // Categories are numbered from 1, so titleIndex 0 requests category 1.
        mViewModel.fetchArticles(titleIndex + 1)
    }

    override fun onPreInit() {
        mViewModel.articleListLiveData.observe(this) {
            // An empty result leaves the current list as it is.
            if (it.isNotEmpty()) {
                articleAdapter.setList(it)
            }
        }
    }

    private fun setItemClickListener() {
        articleAdapter.setOnItemClickListener { adapter, _, position ->
            val articleData = adapter.getItem(position) as ArticleData

            val map = hashMapOf<String, String>()
            map["标题"] = articleData.article_title
            AnalyticsTracker.getInstance().trackEventMap("案例点击", map)
            mViewModel.recordBrowse(articleData.id)
            // The ?. chain skips navigation when build returns null; ShareData receives the title
            // twice, then the article and picture URLs.
            Router.build("/login/web")
                ?.withSerializable("mShareType", ShareType.EXAMPLE)
                ?.withParcelable("mShareData", ShareData(
                    articleData.article_title,
                    articleData.article_title,
                    articleData.article_url,
                    articleData.pic_url
                ))?.withString("url", articleData.article_url)?.navigation(this@ArticleListActivity)
        }
    }
}
