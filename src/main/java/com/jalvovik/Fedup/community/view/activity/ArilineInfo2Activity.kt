/*
 * Shows one airline's detail page: it asks the view model for the airline by airlineId, then fills
 * the logo, the topic tags and a member row whenever airInfo emits. More than ten topics go to a
 * tag cloud backed by topicAdapter. One to ten go to a flow layout as styled text, each with a
 * shuffled code point appended. Both tag views and the member row open other screens through
 * Router, passing ids looked up by click position in topics and in the adapter data.
 */
package com.jalvovik.Fedup.community.view.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.model.Topic
import com.jalvovik.Fedup.ext.bindAnimationToLifecycle
import com.jalvovik.Fedup.ext.setupTagAdapter
import app.databinding.DetailPageBinding
import app.common2.AnalyticsTracker
import app.ui.util.loadImageWithPlaceholder
import app.ui.util.setOnClickListeners
import community.viewmodel.AirInfoViewModel
import community.adapter.AuthorAdapter
import community.adapter.TopicTagAdapter2
import router.Router
import decoration.ItemSpacingDecoration

/**
 * 航空公司详情页
 */

class ArilineInfo2Activity : BaseVbActivity<AirInfoViewModel, DetailPageBinding>() {

    /**
     * Filled by ArilineInfo2Activity__TheRouter__Autowired from the key airlineId and passed to
     * loadAirInfo. It stays 0 if no injector returns a value.
     */
    @JvmField
    var airlineId = 0

    /**
     * Filled from the key airline_name and shown as the page title. It stays empty if nothing was
     * injected.
     */
    @JvmField
    var airlineName: String = ""

    private val userAdapter = AuthorAdapter(ArrayList())
    /**
     * Keeps topics in the order the tags are shown, because both tag click handlers use the click
     * position as an index into it.
     */
    private val topics: ArrayList<Topic> = ArrayList()
    private val topicAdapter = TopicTagAdapter2(ArrayList())

    private val topicTexts = ArrayList<CharSequence>()
    /**
     * Ten code points, shuffled once per activity instance, so the order differs between visits.
     * The flow-layout branch runs only for ten or fewer topics, which keeps every index inside
     * this list.
     */
    private val emojiCodePoints = listOf(
        0x1F605,
        0x1F611,
        0x1F612,
        0x1F614,
        0x1F635,
        0x1F61F,
        0x1F627,
        0x1F62D,
        0x1F62B,
        0x1F622
    ).shuffled()

    override fun isTitleBarEnabled(): Boolean = false

    override fun createImmersionBar() = 
        super.createImmersionBar()
            .titleBarMarginTop(binding.actionIcon)

    override fun initViews() {
        AnalyticsTracker.instance.trackEvent("用户查看航空公司")
        val binding = binding
        binding.title.text = airlineName

        binding.ivHead.bindAnimationToLifecycle(this)

        binding.list.addItemDecoration(ItemSpacingDecoration())
        // A horizontal row with user scrolling turned off, so only the items that fit are visible.
        // The list it shows is capped at five below.
        binding.list.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean = false
        }
        binding.list.adapter = userAdapter
        // Opens the profile of the clicked author, using that author's keyid.
        userAdapter.setOnItemClickListener { adapter, view, i ->
            Router.build("/community/user_info")?.withInt("user_id", userAdapter.data[i].keyid)?.navigation(this)
        }

        binding.tagFlowLayout.setOnTagClickListener { view, position, parent -> 
            Router.build("/community/topic_article")?.withInt("topic_id", topics[position].id)?.withString("topic_name", topics[position].name)?.navigation(this)
        }
        binding.tagCloud.setOnTagClickListener { parent, view, position ->
            Router.build("/community/topic_article")?.withInt("topic_id", topics[position].id)?.withString("topic_name", topics[position].name)?.navigation(this)
        }
    }

    override fun initData() {
        viewModel.loadAirInfo(airlineId)

        setOnClickListeners(R.id.action1) {
            finish()
        }
    }

    override fun onPreInit() {
        viewModel.airInfo.run {
            observe(this@ArilineInfo2Activity) {
                val binding = binding
                binding.avatar.loadImageWithPlaceholder(it.aircompany.logo, R.mipmap.defualt_shape)

                // An empty topic list leaves both tag views as the layout defines them.
                if (it.topic.isNotEmpty()) {
                    topics += it.topic
                    // Eleven or more topics switch to the tag cloud and hide the flow layout.
                    if (it.topic.size > 10) {
                        binding.tagCloud.visibility = View.VISIBLE
                        binding.tagFlowLayout.visibility = View.GONE
                        binding.tagCloud.adapter = topicAdapter
                        topicAdapter.setTopics(it.topic)
                    } else {
                        it.topic.forEachIndexed { index, data ->
                            val codePoint = emojiCodePoints[index]

                            val emojiString = codePointToString(codePoint)

                            // A tab separates the name from the symbol. For a name of 3 chars the
                            // text is 6 chars long, because every code point here is above 0xFFFF
                            // and takes two chars. The 15dp span then covers indices 3 to 6.
                            val text = "${data.name}\t${emojiString}"
                            val spannableString = SpannableStringBuilder(text).apply {
                                setSpan(
                                    AbsoluteSizeSpan(15, true),
                                    data.name.length,
                                    this.length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                            topicTexts.add(spannableString)
                        }

                        binding.tagFlowLayout.setupTagAdapter(R.layout.item_topic_tag, topicTexts)
                    }
                }


                // Shows at most five members. For example, eight users give five avatars while the
                // label below still reports 8.
                if (it.user.size > 5) {
                    userAdapter.setList(it.user.subList(0, 5))
                } else {
                    userAdapter.setList(it.user)
                }

                binding.actionText.text = "${it.user.size}${getString(R.string.all_members)}"
            }
        }
    }

    /**
     * Character.toChars returns two chars for a code point above 0xFFFF and one char otherwise.
     */
    private fun codePointToString(codePoint: Int): String {
        val charArray = Character.toChars(codePoint)
        return String(charArray)
    }

    override fun getLayoutId(): Int {
        return R.layout.detail_page
    }
}
