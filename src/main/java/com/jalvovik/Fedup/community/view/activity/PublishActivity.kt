/*
 * Lets a user compose a community article with a title, body, up to six photos, a category, topic,
 * location and airline, then publish it, update it or save it as a draft. Input arrives from
 * public fields set before launch (articleId, draftId, topicName, airCompanyInfo, airlines,
 * orderNo), from view model LiveData observed in onPreInit, and from the topic, location, airline
 * and image pickers through onActivityResult. imageItems is shared by the photo grid, the drag
 * callback and the submit path. It ends with an empty placeholder item while fewer than six photos
 * are present, and remainingSelectCount tracks how many more the picker may return. Publishing or
 * saving validates the form, fills requestParams with text parts, compresses local images in a
 * coroutine and then calls submitArticle; the result observers either finish the screen or open a
 * result page.
 */
package com.jalvovik.Fedup.community.view.activity

import org.greenrobot.eventbus.EventBus
import community.adapter.ArticleCategoryAdapter
import community.adapter.ImageItemAdapter
import app.login.UserAgreementViewModel
import android.Manifest
import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import community.viewmodel.ArticleDetailViewModel
import community.viewmodel.ArticleViewModel
import community.viewmodel.TopicViewModel
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.model.ArticleDetail
import com.jalvovik.Fedup.complaint.param.Airline
import com.jalvovik.Fedup.event.PublishChangeEvent
import com.jalvovik.Fedup.ext.requestPermissions
import com.jalvovik.Fedup.ext.setupRecyclerView
import com.jalvovik.Fedup.homepage.model.AirCompanyInfo
import com.jalvovik.Fedup.photos.bean.ImageItem
import com.jalvovik.Fedup.photos.ui.ImageGridActivity
import com.jalvovik.Fedup.roast.model.RedRoastInfo
import com.jalvovik.Fedup.util.ChineseLengthFilter
import com.jalvovik.Fedup.util.CompressorUtil
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.widget.ProtocolDialog
import com.jalvovik.Fedup.widget.ScrollSpeedLinearLayoutManger
import com.jalvovik.core.widget.BottomSheetDialog
import app.databinding.SearchFormBinding2
import adapter.drag.DragItemCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import adapter.drag.DragTouchListener
import location.LocationProvider
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import razerdp.basepopup.BasePopupWindow
import request.parseState
import app.roast.viewmodel.RedRoastViewModel
import router.Router
import toast.ToastUtils
import app.common2.AnalyticsTracker
import app.common2.MediaFileHelper
import app.ui.util.getTrimmedEditText
import app.ui.util.getTrimmedTextViewText
import ui.hide
import app.ui.util.setOnClickListeners
import ui.show
import java.io.File

class PublishActivity : BaseVbActivity<ArticleViewModel, SearchFormBinding2>(){
	/**
	 * Photos in display and upload order. Local picks carry a file path, images loaded from an
	 * existing article carry their URL in mimeType, and an item with neither is the add-photo
	 * placeholder.
	 */
	private val imageItems: ArrayList<ImageItem> = arrayListOf()
	/**
	 * How many more photos the picker may return. It starts at the cap, drops by one per loaded
	 * image, rises on delete and is recomputed after each pick.
	 */
	private var remainingSelectCount = 6

	/**
	 * Built on imageItems; the code mutates imageItems and then calls notifyDataSetChanged to
	 * refresh the grid.
	 */
	private val photoAdapter = ImageItemAdapter(imageItems)
	/**
	 * Starts empty and is filled when the categories result from viewModel arrives.
	 */
	private val categoryAdapter = ArticleCategoryAdapter(arrayListOf())
	val roastViewModel: RedRoastViewModel by viewModels()
	val topicViewModel: TopicViewModel by viewModels()
	/**
	 * Loads the detail of an existing article when articleId is positive; draft detail goes
	 * through viewModel instead.
	 */
	val articleViewModel: ArticleDetailViewModel by viewModels()
	/**
	 * Fetches the community agreement in initData and records consent through loadStatus(3); draft
	 * saving does not use it.
	 */
	private val draftViewModel: UserAgreementViewModel by viewModels()

	@JvmField
	var articleId = 0   //修改文章 articleId>0
	/**
	 * Category 3 is the one that needs an airline: selecting it shows layoutFirst, and any other
	 * value zeroes airCompanyId at submit.
	 */
	private var categoryId = 0
	@JvmField
	var topicId = 0
	@JvmField
	var draftId = 0
	private var airCompanyId = 0

	/**
	 * Set by the roastViewModel observer after loadRedRoastInfo runs; its airline list drives
	 * showAirlinePicker.
	 */
	private var redRoastInfo: RedRoastInfo? = null  //红包文章参数
	@JvmField
	var topicName = ""
	@JvmField
	var airCompanyInfo: AirCompanyInfo? = null
	@JvmField
	var airlines: ArrayList<Airline>?= null
	@JvmField
	var orderNo = ""    //红包带过来的参数
	@JvmField
	var fromLogin = false    //登录携带
	/**
	 * Coordinates are kept as strings because they are sent as text parts. An empty string means
	 * none.
	 */
	private var longitude = ""
	private var latitude = ""
	private var location = ""
	private var isEdited: Boolean = false

	/**
	 * Multipart parts keyed by field name and kept across attempts. Text keys are overwritten on
	 * each submit, and file keys are purged and rebuilt in submitArticle, so a retry does not
	 * duplicate images.
	 */
	private val requestParams: LinkedHashMap<String, RequestBody> = LinkedHashMap()
	/**
	 * Created on the first dirty back press and reused afterwards.
	 */
	private var exitDialog : BottomSheetDialog ?= null
	/** Compresses the images and then submits; a publish or save tapped while it runs is ignored. */
	private var submitJob: Job? = null

	companion object{
		const val REQUEST_IMAGE = 1
		const val REQUEST_TOPIC = 2
		const val REQUEST_LOCATION = 3
		const val REQUEST_AIRLINE = 4
		private const val MAX_IMAGE_COUNT = 6
	}

	/**
	 * Pushes containerFirst below the status bar and lets the layout adjust for the keyboard.
	 */
	override fun createImmersionBar() = super.createImmersionBar()
			.titleBarMarginTop(binding.containerFirst)
			.keyboardEnable(true)

	override fun isTitleBarEnabled(): Boolean {
		return false
	}

	override fun initViews() {
		//观察数据
		addLoadingObserve(draftViewModel, articleViewModel, roastViewModel)

		binding.listFirst.setupRecyclerView(photoAdapter, GridLayoutManager(this, 4))

		// Must run after articleId is set, so that editing shows the unselected categories dimmed.
		categoryAdapter.dimUnchecked = articleId > 0
		binding.listSecond.setupRecyclerView(categoryAdapter, ScrollSpeedLinearLayoutManger(this, LinearLayoutManager.HORIZONTAL, false))
		initListeners2()
		setClickListeners()
		AnalyticsTracker.getInstance().trackEvent("进入文章发布页")
	}

	override fun initData() {
		// The result is handled in onPreInit, which shows the agreement dialog only when the data
		// is not flagged is_new_version.
		draftViewModel.fetchAgreement(3, true)
		viewModel.loadCategories()
		binding.valueTwo.text = topicName
		// A topic name passed without an id is created on the server; topicId is filled
		// asynchronously by the addTopicResult observer.
		if (topicName.isNotEmpty() && topicId <= 0){
			topicViewModel.createTopic(topicName)
		}
		// A draft takes precedence over an article. For example, draftId=5 with articleId=9 loads
		// draft 5 through viewModel.
		if (draftId > 0) {
			viewModel.loadArticleDetail(draftId)
		} else if (articleId > 0) {
			//From Article detail page, fill the information
			articleViewModel.loadArticleDetail(articleId)
		} else {
			// A new article shows only the add tile at first. The branches below may preset
			// category 3, but its chip is checked later, when the categories observer calls
			// checkCategory.
			addPlaceholderImage()
			// An airline passed in locks layoutFirst, so the user cannot change it.
			if (airCompanyInfo != null) {
				categoryId = 3
				binding.layoutFirst.visibility = View.VISIBLE
				binding.valueOne.text = airCompanyInfo?.flight_company
				airCompanyId = airCompanyInfo?.air_company_id!!.toInt()
				binding.layoutFirst.isEnabled = false
			}
			// An order number outranks a passed airline list; the red roast observer then fills
			// the airline instead.
			if (orderNo.isNotEmpty()) {
				loadRedRoastInfo()
			}else if (!airlines.isNullOrEmpty()){
				binding.layoutFirst.visibility = View.VISIBLE
				binding.valueOne.text = airlines!![0].fcom
				airCompanyId = airlines!![0].fcomId
				categoryId = 3
				checkCategory(categoryId)
				// A rotation of 90 marks that a picker has more than one airline. The airlines
				// click turns it to 270 and the picker dismissal turns it back.
				if (airlines!!.size > 1) {
					binding.iconFirst.rotation = 90f
				}
			}
		}
	}

	override fun onPreInit() {
		// A null result data leaves topicId at 0, which blocks publishing until a topic is picked.
		topicViewModel.addTopicResult.observe(this) {
			parseState(it, { data ->
				topicId = data?.topic_id ?: 0
			})
		}

		draftViewModel.agreementResult.observe(this) {
			if (it.isSucces()) {
				val data = it.data
				if (data != null && !data.is_new_version) {
					showUserAgreement(data.content)
				}
			}
		}

		// Fills the form for editing; the non-null assertion assumes success carries data.
		articleViewModel.articleDetail.observe(this) {
			parseState(it, {
				data -> fillArticleDetail(data!!)
			})
		}

		// Plain articles announce the change on the event bus, toast, return RESULT_OK and finish.
		// An article with a passed airline, order number or airline list goes to the result page
		// instead, and a non-null but empty airlines list also counts here.
		viewModel.getArticleResult().observe(this) {
			parseState(it, {
				AnalyticsTracker.getInstance().trackEvent("发布文章成功")
				if (airCompanyInfo == null && TextUtils.isEmpty(orderNo) && airlines == null){
					//非红包文章处理
					EventBus.getDefault().post(PublishChangeEvent())
					if (articleId > 0){
						ToastUtils.showToast(R.string.article_edited)
					}else{
						ToastUtils.showToast(R.string.article_published)
					}
					setResult(RESULT_OK)
					finish()
				}else{
					navigateToPublishResult(true, "")
				}
			}, { message ->
				if (airCompanyInfo == null && TextUtils.isEmpty(orderNo) && airlines == null){
					//非红包文章处理
					DialogHelper.showMessage(0, message.errorMsg, this)
				}else{
					navigateToPublishResult(false, message.errorMsg)
				}
			})
		}

		// Draft detail from viewModel fills the same form as an edited article.
		viewModel.getArticleDetail().observe(this) {
			fillArticleDetail(it!!)
		}

		//保存草稿
		viewModel.getCommentResult().observe(this) {
			// On failure, the server's limit message opens a dialog whose second button leads to
			// the draft list; any other failure is toasted.
			parseState(it, {
				AnalyticsTracker.getInstance().trackEvent("用户保存草稿成功")
				ToastUtils.showToast(R.string.post_saved)
				finish()
			}, { message ->
				if (message.errorMsg == "超出上限") {
					DialogHelper.showDialogWithButtons(this, getString(R.string.draft_limit_exceeded_desc),
							getString(R.string.cancel),
							getString(R.string.view), null, {
								Router.build("/community/draft")?.navigate(this)
							})
				} else {
					ToastUtils.showMessage(message.errorMsg)
				}
			})
		}

		// Categories can arrive after categoryId was set by initData or a loaded detail, so the
		// selection is applied again here.
		viewModel.getCategories().observe(this) {
			categoryAdapter.setList(it)
			checkCategory(categoryId)
		}

		// Prefills from the red roast: the content, the first airline under category 3 and, only
		// when airlines exist, the first hashtag as a locked topic that is created to obtain its
		// id.
		roastViewModel.redRoastInfo.observe(this){
			redRoastInfo = it
			if (redRoastInfo != null){
				binding.inputTwo.setText(redRoastInfo!!.content)
				if (redRoastInfo!!.airline.isNotEmpty()) {
					binding.layoutFirst.visibility = View.VISIBLE
					binding.valueOne.text = redRoastInfo!!.airline[0].air_company
					airCompanyId = redRoastInfo!!.airline[0].id.toInt()
					categoryId = 3
					checkCategory(categoryId)
					if (redRoastInfo!!.airline.size > 1) {
						binding.iconFirst.rotation = 90f
					}
					if (redRoastInfo!!.hashtag.isNotEmpty()){
						binding.layoutSecond.isEnabled = false
						binding.valueTwo.text = redRoastInfo!!.hashtag[0]
						topicViewModel.createTopic(redRoastInfo!!.hashtag[0])
					}
				}
			}
		}
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_publish
	}

	/**
	 * 初始化监听器2
	 */
	private fun initListeners2() {
		// Tapping the placeholder opens the picker limited to remainingSelectCount. Tapping any
		// other tile opens the preview with every local path or loaded URL; because the
		// placeholder is last, the tapped position still matches the preview index.
		photoAdapter.setOnItemClickListener { _, _, position ->
			if(imageItems[position].path.isNullOrEmpty() && imageItems[position].mimeType.isNullOrEmpty()){
				ImageGridActivity.start(this, remainingSelectCount, 1, true)
				AnalyticsTracker.getInstance().trackEvent("点击添加按钮进入添加照片页")
			}else{
				//Navigate to photo detail
				val list: ArrayList<String> = ArrayList()
				for (i in imageItems.indices) {
					var path = imageItems[i].path
					if (path.isNullOrEmpty()) {
						path = imageItems[i].mimeType
					}
					if (!path.isNullOrEmpty()) {
						list.add(path)
					}
				}
				val photoNavigation = Router.build("/community/big_photos")
				val withPhotos = photoNavigation?.withStringArrayList("mPhotos", list)
				val withIndex = withPhotos?.withInt("mIndex", position)
				withIndex?.navigate(this)
				AnalyticsTracker.getInstance().trackEvent("点击进入预览图片页")
			}
		}

		photoAdapter.setOnItemChildClickListener { adapter, view, position ->
			//在发布编辑状态下，alpha值改变，的内容不可点击
			if (binding.listFirst.alpha < 1.0f){
				return@setOnItemChildClickListener
			}

			when (view.id) {
				R.id.iv_delete -> {
					// The placeholder is re-added only when the remaining last item is a real
					// photo. For example, deleting from six photos leaves five plus a placeholder,
					// while three photos plus a placeholder become two plus the same placeholder.
					imageItems.removeAt(position)
					val lastItem = imageItems.lastOrNull()
					if (lastItem?.path.isNullOrEmpty() && lastItem?.mimeType.isNullOrEmpty()){
						//Last item's path is empty
					}else {
						imageItems.add(ImageItem())
					}
					remainingSelectCount++
					adapter.notifyDataSetChanged()
					AnalyticsTracker.getInstance().trackEvent("用户删除已选择图片")
				}
			}
		}

		// 选择主题
		categoryAdapter.setOnItemClickListener { _, _, position ->
			if (binding.listSecond.alpha < 1.0f){
				return@setOnItemClickListener
			}
			//红包处理，航空公司分类不可点击变更
			if (hasRedRoastSource()) {
				return@setOnItemClickListener
			}

			val list = categoryAdapter.data
			for ((i, item)in list.withIndex()){
				item.checked = if (i == position) 1 else 0
			}
			categoryAdapter.notifyDataSetChanged()
			categoryId = list[position].id
			binding.layoutFirst.visibility = if (list[position].id == 3) View.VISIBLE else View.INVISIBLE
			AnalyticsTracker.getInstance().trackEvent("用户选择主题")

			//当分类数量大于4个过就需要处理下，确保末尾的分类至少也能看到一部分
			if (list.size > 4){
				val layoutManager = binding.listSecond.layoutManager
				var idx = if (position >=
						(layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()){
					position + 1
				}else{
					position - 1
				}
				if (idx >= 0 )
					binding.listSecond.smoothScrollToPosition(idx)
			}
		}

		// The drag callback reorders imageItems itself, which changes both the display order and
		// the file index used at upload.
		val helper = ItemTouchHelper(DragItemCallback(imageItems))
		helper.attachToRecyclerView(binding.listFirst)
		binding.listFirst.addOnItemTouchListener(object : DragTouchListener(binding.listFirst) {
			override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
			}

			override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder?) {
				if (binding.listFirst.alpha < 1.0f) {
					return
				}
				//最后一个占位项不支持拖动
				if (viewHolder!!.bindingAdapterPosition < imageItems.size - 1 || !imageItems[viewHolder.bindingAdapterPosition].path.isNullOrEmpty()) {
					helper.startDrag(viewHolder)
				} else {
					return
				}

				val layoutManager = binding.listFirst.layoutManager
				val firstVisibleView: View? = layoutManager?.findViewByPosition(0)
				// Hides the cover label on the first tile when a drag starts.
				firstVisibleView!!.findViewById<View>(R.id.tv_cover)!!.visibility = View.GONE
			}
		})

		// Limits the title to 40 and the content to 2000 as counted by ChineseLengthFilter.
		binding.inputOne.filters = arrayOf<InputFilter>(ChineseLengthFilter(40))
		binding.inputTwo.filters = arrayOf<InputFilter>(ChineseLengthFilter(2000))
	}

	private fun setClickListeners() {
		setOnClickListeners(
				R.id.back,
				R.id.topic,
				R.id.location,
				R.id.airlines,
				R.id.publish,
				R.id.save_draft,
				R.id.refresh,
				R.id.tv_publish_nice
		){

			when(it.id){
				R.id.back -> {
					//判断各个组件是否发生过改变
					onBackPressed()
				}

				R.id.topic -> {
					Router.build("/community/select_topic")?.navigate(this, REQUEST_TOPIC)
					AnalyticsTracker.getInstance().trackEvent("点击话题进入选择话题页")
				}

				R.id.location -> {
					requestLocationPermission() // 请求定位权限
				}

				// A red roast with airlines, then a passed airline list, then the full airline
				// list screen, in that order, supply the airline choice.
				R.id.airlines -> {
					if (redRoastInfo != null && redRoastInfo!!.airline.isNotEmpty()){
						showAirlinePicker()
					}else if (airlines != null){
						showAirlinePickerFromList()
					}else{
						Router.build("/roast/airline_list")?.navigate(this, REQUEST_AIRLINE)
						AnalyticsTracker.getInstance().trackEvent("点击航空公司进入选择航空公司页")
					}
					if (binding.iconFirst.rotation == 90f){
						binding.iconFirst.rotation = 270f
					}
				}

				R.id.publish -> {
					publishOrSaveDraft(false)
					AnalyticsTracker.getInstance().trackEvent("点击发布按钮")
				}

				R.id.save_draft -> {
					//保存草稿
					publishOrSaveDraft(true)
					AnalyticsTracker.getInstance().trackEvent("点击存草稿按钮显示存草稿弹窗")
				}

				//清除定位
				R.id.refresh -> {
					// Only the location label and text are cleared; latitude and longitude keep
					// their values and are still sent at submit.
					binding.valueSix.hide()
					binding.valueFive.show()
					binding.valueFour.show()
					location = ""
					binding.valueThree.text = ""
				}

				R.id.tv_publish_nice -> {
					val articleTone = getString(R.string.article_tone_selection)
					val articleToneTitle = getString(R.string.articles_online_attractive)
					DialogHelper.showClickableMessage(this, 1, articleTone, null, -1, articleToneTitle)
				}
			}
		}
	}

	private fun showAirlinePickerFromList() {
		// A picker is offered only when there is more than one airline to choose from.
		if (airlines == null || airlines!!.size <= 1) return
		val dialog = BottomSheetDialog(this) { _, _, position ->
					binding.valueOne.text = airlines!![position].fcom
					airCompanyId = airlines!![position].fcomId
				}
		val airCompanyNames = getAirlineNames()
		dialog.setData(airCompanyNames.toMutableList(), binding.valueOne.getTrimmedTextViewText())
		dialog.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
			override fun onDismiss() {
				if (binding.iconFirst.rotation == 270f) {
					binding.iconFirst.rotation = 90f
				}
			}
		})
	}

	/**
	 * Names are kept in list order, so a picker position indexes airlines directly.
	 */
	private fun getAirlineNames(): List<String> {
		val names: ArrayList<String> = ArrayList();
		airlines?.let{
			for (a in airlines!!){
				names.add(a.fcom)
			}
		}
		return names;
	}

	/**
	 * 填充文章详情
	 */
	private fun fillArticleDetail(data: ArticleDetail) {
		binding.inputOne.setText(data.title)
		binding.inputTwo.setText(data.content)

		// A loaded draft id makes a later save edit that draft instead of creating a new one.
		data.article_draft?.let { draftId = it.article_draft_id }

		categoryId = data.category
		checkCategory(categoryId)

		binding.valueTwo.text = data.topic?.name
		topicId = data.topic_id

		binding.valueThree.text = data.location
		location = data.location
		longitude = data.lng
		latitude = data.lat
		//Location has data
		if (location.isNotEmpty()) {
			binding.valueFour.visibility = View.GONE
			binding.valueSix.show()
			binding.valueFive.hide()
		}

		binding.valueOne.text = data.aircompany?.name
		airCompanyId = data.aircompany_id
		if (!data.aircompany?.name.isNullOrEmpty()) {
			binding.layoutFirst.visibility = View.VISIBLE
		}

		//填充已选照片图片
		for (cover in data.images.orEmpty()) {
			val imageItem = ImageItem().apply {
				mimeType = cover.images_url
			}
			imageItems.add(imageItem)
			remainingSelectCount--
		}
		addPlaceholderImage()
	}

	private fun requestLocation() {
		//获取到经纬度后跳转到选择定位页
		LocationProvider.instance.setListener { location ->
			val latitude = location?.latitude!!
			val longitude = location?.longitude!!
			this.latitude = latitude.toString()
			this.longitude = longitude.toString()

			Router.build("/community/select_location")
					?.withDouble("lat", latitude)
					?.withDouble("lng", longitude)
					?.navigate(this, REQUEST_LOCATION)
			AnalyticsTracker.getInstance().trackEvent("点击定位进入选择定位页")
		}
		LocationProvider.instance.getCurrentAddress()
	}

	/**
	 * 添加占位图片
	 */
	fun addPlaceholderImage() {
		// The add tile is appended only below the cap; the notify call always runs.
		if (imageItems.size < MAX_IMAGE_COUNT) {
			imageItems.add(ImageItem())
		}
		photoAdapter.notifyDataSetChanged()
	}

	private fun requestLocationPermission() {
		// The location flow starts only when both coarse and fine location are granted; otherwise
		// an explanation alert is shown.
		requestPermissions(
				arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
		{ allGranted ->
			if (allGranted) {
				requestLocation()
			}else{
				DialogHelper.showAlert(this, 1, getString(R.string.location_permission_request))
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
			// Picks are inserted before the placeholder, so it must be present. Starting from the
			// placeholder alone, picking 3 gives size 4 and remaining 6-4+1=3, picking 5 gives
			// size 6 and remaining 1, and picking 6 gives 7, so the trailing placeholder is
			// dropped and remaining is 0.
			val selectedImages :ArrayList<ImageItem>  = data?.getParcelableArrayListExtra("extra_image_items")!!
			if (selectedImages.isNotEmpty()) {
				imageItems.addAll(imageItems.size - 1,selectedImages)
				if (imageItems.size > MAX_IMAGE_COUNT) {
					imageItems.removeAt(imageItems.size - 1)
				}
				remainingSelectCount = 0
				val lastImage = imageItems.lastOrNull()
				//The last item is still the placeholder
				if(lastImage?.path.isNullOrEmpty()){
					remainingSelectCount = MAX_IMAGE_COUNT - imageItems.size + 1
				}
				photoAdapter.notifyDataSetChanged()
				AnalyticsTracker.getInstance().trackEvent("用户选择添加图片")
			}
		}else if (requestCode == REQUEST_TOPIC && resultCode==RESULT_OK){
			binding.valueTwo.text=data?.getStringExtra("topic_name")
			topicId = data?.getIntExtra("topic_id",0)!!
			AnalyticsTracker.getInstance().trackEvent("用户已选择话题")
		}else if (requestCode == REQUEST_LOCATION && resultCode==RESULT_OK){
			// Nothing changes without an address title. A title with no address clears the
			// coordinates, so they are not sent for a location without an address.
			val addressTitle: String? = data?.getStringExtra("address_title")
			val address: String? = data?.getStringExtra("address")
			if (!TextUtils.isEmpty(addressTitle)){
				binding.valueThree.text = addressTitle
				binding.valueFour.hide()
				binding.valueSix.show()
				binding.valueFive.hide()
				location = addressTitle!!
				if (TextUtils.isEmpty(address)){
					latitude = ""
					longitude = ""
				}
			}
		}else if (requestCode == REQUEST_AIRLINE && resultCode==RESULT_OK){
			val airline: com.jalvovik.Fedup.roast.model.Airline? = data?.getParcelableExtra("airline")
			binding.valueOne.text = airline?.airline
			airCompanyId = airline?.id!!.toInt()
			AnalyticsTracker.getInstance().trackEvent("用户已选择航空公司")
		}
		super.onActivityResult(requestCode, resultCode, data)
	}

	/**
	 * 显示用户协议
	 */
	private fun showUserAgreement(agreement: String){
		// The positive callback handles refusal by warning and then finishing, while the negative
		// callback records consent on the server and in preferences.
		ProtocolDialog(this)
				.setProtocolContent(agreement)
				.setTitleRes(R.string.agree_community_agreement_desc)
				.setOnPositiveClickListener {
					AnalyticsTracker.getInstance().trackEvent("用户未同意并授权社区协议")
					val s = getString(R.string.exit_warning)
					DialogHelper.showCancelableMessage(this, 0, s, {
						finish()
					}, false)
				}
				.setOnNegativeClickListener {
					draftViewModel.loadStatus(3)
					UserPreferences.communityAgree = true
					AnalyticsTracker.getInstance().trackEvent("用户同意并授权社区协议")
				}
				.showIfHidden()
	}

	private fun showAirlinePicker() {
		// As with the passed list, a single red-roast airline needs no picker.
		if (redRoastInfo!!.airline.size <=1) return
		val dialog = BottomSheetDialog(this) { _, _, position ->
			redRoastInfo?.let { roast ->
				binding.valueOne.text = roast.airline[position].air_company
				airCompanyId = roast.airline[position].id.toInt()
			}
		}
		val airCompanyNames = collectAirCompanyNames()
		dialog.setData(airCompanyNames.toMutableList(), binding.valueOne.getTrimmedTextViewText())
		dialog.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
			override fun onDismiss() {
				if (binding.iconFirst.rotation == 270f) {
					binding.iconFirst.rotation = 90f
				}
			}
		})
	}

	private fun collectAirCompanyNames(): List<String> {
		val names: ArrayList<String> = ArrayList();
		redRoastInfo?.let {
			if (redRoastInfo!!.airline != null) {
				for (a in redRoastInfo!!.airline){
					names.add(a.air_company)
				}

			}
		}
		return names;
	}

	private fun loadRedRoastInfo() {
		roastViewModel.loadRedRoast(orderNo)
	}

	/**
	 * hasRedBag is true for an order number or any non-null airline list.
	 */
	private fun navigateToPublishResult(isSuccess: Boolean, failMsg: String) {
		// 跳转
		val resultNavigation = Router.build("/roast/publish_result")
		resultNavigation?.withBoolean("pulishResult", isSuccess)
				?.withString("failShowText", failMsg)
				?.withBoolean("hasRedBag", orderNo != "" || airlines != null)
				?.navigate(this)
	}

	/**
	 * The half alpha set here is the flag the grid, category and drag handlers check before
	 * reacting.
	 */
	private fun disableInputs(){
		binding.listFirst.alpha = .5f
		binding.inputOne.alpha = .5f
		binding.inputOne.isEnabled = false
		binding.containerSecond.alpha = .5f
		binding.listSecond.alpha = .5f
		binding.layoutSecond.alpha = .5f
		binding.layoutSecond.isEnabled = false
		binding.layoutFirst.alpha = .5f
		binding.layoutFirst.isEnabled = false
	}

	private fun hasRedRoastSource(): Boolean {
		return (airCompanyInfo != null) || !TextUtils.isEmpty(orderNo) || (airlines?.isNotEmpty() == true)
	}

	/**
	 * File parts are rebuilt from the current paths. The index is the list position, so loaded
	 * URLs and the placeholder leave gaps; for example, a URL, then a local file, then the
	 * placeholder yield only file[1].
	 */
	private fun submitArticle(isDraft: Boolean){
		requestParams.keys.removeAll { it.startsWith("file[") }
		for (i in imageItems.indices){
			val path = imageItems[i].path
			if(!path.isNullOrEmpty()){
				val file = File(path)
				val mediaType = MediaFileHelper.getImageExtension(file)
				val body = file.asRequestBody("image/$mediaType".toMediaTypeOrNull())
				// The key splices a filename attribute after the field name, so a part built from
				// it carries the name file_publish<i>.<ext>.
				requestParams["file[$i]\"; filename=\"file_publish${i}.${mediaType}"] = body
			}
		}
		// The draft flag and a positive draftId or articleId select one of four requests.
		if (isDraft) {
			if (draftId <= 0){
				viewModel.submitComment(requestParams)
			}else{
				viewModel.editComment(requestParams)
			}
		}else{
			if (articleId <= 0){
				viewModel.publishArticle(requestParams)
			}else{
				viewModel.updateArticle(requestParams)
			}
		}
	}

	private fun publishOrSaveDraft(isDraft: Boolean) {
		// 发布或者保存草稿
		if (submitJob?.isActive == true) return
		// An edited article may keep only its loaded images, which hold their URL in mimeType.
		if (imageItems.isNotEmpty() && (!imageItems.getOrNull(0)?.path.isNullOrEmpty() || !imageItems.getOrNull(0)?.mimeType.isNullOrEmpty())){
			val title = binding.inputOne.getTrimmedEditText()
			if (title.isNullOrEmpty()){
				ToastUtils.showToast(R.string.input_title_hint)
				return
			}
			val content = binding.inputTwo.getTrimmedEditText()
			// Publishing also needs content, a category, a topic and, while the airline row is
			// visible, an airline; a draft needs only a title.
			if (!isDraft) {
				if (content.isNullOrEmpty()){
					ToastUtils.showToast(R.string.input_content_hint)
					return
				}
				if (categoryId <= 0){
					ToastUtils.showToast(R.string.required_category)
					return
				}
				if (topicId <= 0){
					ToastUtils.showToast(R.string.required_topic)
					return
				}
				if (binding.layoutFirst.visibility == View.VISIBLE && airCompanyId <= 0){
					ToastUtils.showToast(R.string.required_airline)
					return
				}
			}else{
				if (draftId > 0){
					requestParams["draft_id"] = draftId.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
				}
			}

			// Every text field is sent as its own part typed application/json.
			requestParams["article_id"] = articleId.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
			requestParams["title"] = title.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
			requestParams["content"] = content.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
			requestParams["category"] = categoryId.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
			if (orderNo == ""){
				orderNo = ""
			}
			requestParams["order_no"] = orderNo.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
			requestParams["topic_id"] = topicId.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
			requestParams["lng"] = longitude.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
			requestParams["lat"] = latitude.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
			// Clears any airline chosen earlier when the final category does not need one.
			if (categoryId != 3) airCompanyId = 0
			requestParams["aircompany_id"] = airCompanyId.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
			if (!isDraft) {
				requestParams["article_draft_id"] = draftId.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
			}
			//ADD location
			requestParams["location"] = location.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
			LogUtils.d("Compression starts"+System.currentTimeMillis());
			// 启动协程，压缩图片后提交. It walks a copy, so an image deleted meanwhile is only left out
			// of the upload.
			submitJob = lifecycleScope.launch {
				// Compresses each local path and replaces it with the compressed file before
				// submitting. The job is bound to the activity's lifecycle, and a second tap is
				// ignored while it runs.
				for (imageItem in imageItems.toList()) {
					imageItem.path?.let {
						// 判断路径是否为空
						if (!imageItem.path.isNullOrEmpty()){
							val compressedFile = CompressorUtil.getInstance().compressFile(this@PublishActivity, it)
							imageItem.path = compressedFile!!.absolutePath
						}
					}
				}
				submitArticle(isDraft)
			}
		}else{
			ToastUtils.showToast(R.string.add_one_picture)
		}
	}

	/**
	 * Marks the matching chip without clearing the others, and shows the airline row for category
	 * 3.
	 */
	private fun checkCategory(categoryId: Int) {
		val list = categoryAdapter.data
		for (category in list){
			if (category.id == categoryId){
				category.checked = 1
				if (categoryId == 3)  binding.layoutFirst.visibility = View.VISIBLE
				break
			}
		}
		categoryAdapter.notifyDataSetChanged()
	}

	override fun onBackPressed() {
		//判断各个组件是否发生过改变
		if(imageItems.size > 1 || categoryId > 0 || binding.inputOne.getTrimmedEditText()?.isNotEmpty() == true
				|| binding.inputTwo.getTrimmedEditText()?.isNotEmpty() == true || binding.valueTwo.getTrimmedTextViewText()?.isNotEmpty() == true
				|| binding.valueThree.getTrimmedTextViewText()?.isNotEmpty() == true){

			if (exitDialog == null) {
				// Option 0 saves a draft; any other option discards the changes and finishes.
				exitDialog = BottomSheetDialog(this) { _, _, position ->
							if (position == 0) {
								publishOrSaveDraft(true)
							} else {
								AnalyticsTracker.getInstance().trackEvent("点击放弃编辑文章")
								finish()
							}
						}
			}
			exitDialog?.setArray(StringUtils.getStringArray(R.array.exit_dialog))
		}else{
			// A clean exit opened after login returns to the login screen on tab 1 before the
			// normal back handling.
			if (fromLogin) {
				Router.build("/login/main")?.withInt("currentIndex", 1)?.clearTop()?.navigate(this)
			}
			onBackPressedDispatcher.onBackPressed()
		}
	}

	override fun onDestroy() {
		// Drops the location callback so it cannot navigate from a destroyed activity.
		LocationProvider.instance.setListener(null)
		super.onDestroy()
	}
}
