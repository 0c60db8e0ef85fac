/*
 * Builds the screen for posting a complaint ("roast") about an airline, with text, up to two
 * photos, labels and a chosen airline, and sends it as a multipart upload. Input comes from the
 * text box, the label picker, the airline picker or dialog, and the gallery or camera. Each change
 * calls updateTitleBarState, which styles the publish button by whether content, airline and
 * labels are all present. When orderNo is set, the screen first loads red-bag data through
 * OrderPresenter and prefills the airline, text and fixed labels from it. The publish button only
 * submits once RoastTabFragment.authorized has been set by the agreement flow driven from
 * UserAgreementViewModel.
 */
package com.jalvovik.Fedup.roast.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.common2.AnalyticsTracker
import app.common2.MediaFileHelper
import app.common2.TextViewUtils
import app.common2.UriFileUtils
import contract.AgreementView
import contract.ImageUploadContract
import contract.OrderContract
import app.databinding.SearchListBinding
import app.login.UserAgreementViewModel
import com.jalvovik.Fedup.roast.adapter.PublishRoastImageListAdapter
import app.ui.util.editText
import app.ui.util.textViewText
import app.ui.util.setOnClickListeners
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.complaint.param.ImageData
import com.jalvovik.Fedup.ext.requestPermissions
import com.jalvovik.Fedup.ext.setupTagAdapter
import com.jalvovik.Fedup.homepage.model.AirCompanyInfo
import com.jalvovik.Fedup.login.model.ResponseUserAgreement
import com.jalvovik.Fedup.roast.model.Airline
import com.jalvovik.Fedup.roast.model.PopularLabel
import com.jalvovik.Fedup.roast.model.RedRoastInfo
import com.jalvovik.Fedup.roast.param.ParamUploadRoast
import com.jalvovik.Fedup.roast.view.fragment.RoastTabFragment
import com.jalvovik.Fedup.util.CompressorUtil
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.util.LabelUtils
import com.jalvovik.Fedup.widget.ProtocolDialog
import com.jalvovik.core.model.BaseModel
import com.jalvovik.core.mvp.view.BaseActivity
import com.jalvovik.core.widget.BottomSheetDialog
import com.jalvovik.core.widget.DialogBuilder
import router.Router
import kotlin.jvm.JvmField
import kotlinx.coroutines.launch
import toast.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import presenter.ImageUploadPresenter
import presenter.OrderPresenter
import color.ColorUtils2
import java.io.File
import net.elrarix.ApiResult

/**
 * Acts as the view for the order, agreement and image-upload presenters, so their replies come
 * back through the override callbacks below.
 */
class PublishRoastActivity : BaseActivity<SearchListBinding>(), OrderContract.View, AgreementView,
    ImageUploadContract.View {
    /**
     * Both presenters are registered through addPresenter here, before initData or a submit calls
     * loadRedBag or upload on them.
     */
    override fun initExtra() {
        super.initExtra()
        addPresenter(uploadPresenter)
        addPresenter(redBagPresenter)
    }

    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var redRoastInfo: RedRoastInfo? = null
    private var selectedAirline: Airline? = null

    /**
     * Public field read by initAirlineSelection to prefill the airline when there is no order
     * number.
     */
    @JvmField
    var airCompanyInfo: AirCompanyInfo? = null

    /**
     * A non-empty value switches to the red-bag flow: the red-bag load, the order_no upload part
     * and the hasRedBag flag on the result screen.
     */
    @JvmField
    var orderNo: String = ""
    private val uploadPresenter = ImageUploadPresenter()
    private val redBagPresenter = OrderPresenter()
    private val publishViewModel: UserAgreementViewModel by viewModels()

    companion object {
        private const val REQUEST_CODE_SELECT_IMG = 0
        private const val REQUEST_CODE_TAKE_PHOTO = 1
        private const val REQUEST_CODE_ADD_HASHTAG = 5
        private const val REQUEST_CODE_AIRLINE_LIST = 6
    }

    /**
     * Current labels; the upload is blocked while this is empty, and its items are shown as "#
     * body" tags.
     */
    private val popularLabels = mutableListOf<PopularLabel>()
    private val imageAdapter = PublishRoastImageListAdapter(arrayListOf())
    private val addImageItem = ImageData()
    /**
     * Picked images plus a trailing addImageItem placeholder whose imageUrl is empty; the adapter
     * shows this same list.
     */
    private var imageList = mutableListOf<ImageData>()
    /**
     * At most two entries, placeholder included, are kept by compressImage and the delete handler.
     */
    private val maxImageCount = 2
    private val uploadParam = ParamUploadRoast()
    private val partName = "file"
    private val extensionDot = "."
    private var compressedImages = mutableListOf<ImageData>()
    private val isQOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    private var protocolContent = ""
    private val selectedUris = mutableListOf<Uri>()
    private val selectedPaths = mutableListOf<String>()

    /**
     * Rebuilt on every access from redRoastInfo.airline in the same order, so a dialog position
     * maps to the same index in selectAirlineAt.
     */
    private val airlineNames: MutableList<String>
        get() {
            val result = mutableListOf<String>()
            redRoastInfo?.airline?.forEach {
                result.add(it.air_company)
            }
            return result
        }

    /**
     * The publish button turns white on shape_publish_button only when the text box, the airline
     * text and the label list are all non-empty; otherwise it uses the doorBg4 colour and the _eb
     * drawable. Only the style changes, since validateAndSubmit does its own checks.
     */
    private fun updateTitleBarState() {
        val content = viewBind.searchInput.editText
        val hasContent = TextUtils.isEmpty(content).not()
        val airlineText = viewBind.textOne.text
        val hasAirline = TextUtils.isEmpty(airlineText).not()
        val hasLabels = popularLabels.isNotEmpty()
        val isPublishable = hasContent && hasAirline && hasLabels
        val primaryColor = if (isPublishable) Color.WHITE else ColorUtils2.getColor(this, R.color.doorBg4)
        val backgroundRes = if (isPublishable) R.drawable.shape_publish_button else R.drawable.shape_publish_button_eb
        if (titleBar != null) {
            titleBar!!.setRightTextColor(primaryColor)
            titleBar!!.setRightBackground(backgroundRes)
        }
    }

    /**
     * Lists the red-bag airlines by name; the tapped position is passed to selectAirlineAt.
     */
    private fun showAirlineDialog() {
        BottomSheetDialog(this) { _, _, position ->
            selectAirlineAt(position)
        }.setData(airlineNames)
    }

    /**
     * Closes this screen first, then opens the result screen with the outcome, the failure text
     * and whether an order number was present.
     */
    private fun showPublishResult(isSuccess: Boolean, failReason: String) {
        finish()
        Router.build("/roast/publish_result")
            ?.withBoolean("pulishResult", isSuccess)
            ?.withString("failShowText", failReason)
            ?.withBoolean("hasRedBag", !TextUtils.isEmpty(orderNo))
            ?.start(this)
    }

    /**
     * Builds one multipart map and hands it to uploadPresenter. Labels become indexed parts such
     * as custom[0] and hashtag[0], then content, airline and order_no (only when orderNo is set),
     * then one file part per image.
     */
    private fun uploadRoast() {
        // Works on a copy so removing the placeholder does not touch the list the adapter shows.
        compressedImages.clear()
        compressedImages.addAll(imageList)
        // Drops the last entry when it has no path, so the empty placeholder is not uploaded; with
        // [img, placeholder] only img is sent.
        if (TextUtils.isEmpty(compressedImages[compressedImages.size - 1].imageUrl)) {
            compressedImages.removeAt(compressedImages.size - 1)
        }

        val params = LinkedHashMap<String, RequestBody>()
        for (i in 0 until uploadParam.custom.size) {
            val keyName = "custom[$i]"
            val valueBody = uploadParam.custom[i].toRequestBody("application/json; charset=utf-8".toMediaType())
            params[keyName] = valueBody
        }

        for (i in 0 until uploadParam.hashtag.size) {
            val keyName = "hashtag[$i]"
            val valueBody = uploadParam.hashtag[i].toRequestBody("application/json; charset=utf-8".toMediaType())
            params[keyName] = valueBody
        }

        val contentBody = uploadParam.content.toRequestBody("application/json; charset=utf-8".toMediaType())
        params["content"] = contentBody

        val airlineBody = uploadParam.airline.toRequestBody("application/json; charset=utf-8".toMediaType())
        params["airline"] = airlineBody

        if (!TextUtils.isEmpty(orderNo)) {
            val orderNoBody = orderNo.toRequestBody("application/json; charset=utf-8".toMediaType())
            params["order_no"] = orderNoBody
        }

        // Index 0 with an extension of jpg gives the key file[0]"; filename="file0.jpg, with a
        // body typed image/jpg.
        for ((index, imageData) in compressedImages.withIndex()) {
            val imagePath = imageData.imageUrl
            val file = File(imagePath)
            val imageExtension = MediaFileHelper.getImageExtension(file)
            val fileBody = file.asRequestBody("image/$imageExtension".toMediaType())
            // The part key also carries the file name so the part is sent as a file upload
            val keyName = "$partName[$index]\"; filename=\"$partName$index$extensionDot$imageExtension"
            params[keyName] = fileBody
        }

        uploadPresenter.upload(params)
    }

    /**
     * Checks content, then airline text, then labels, in that order; the first missing one shows a
     * prompt dialog and returns without uploading.
     */
    private fun validateAndSubmit() {
        val content = viewBind.searchInput.editText
        if (TextUtils.isEmpty(content)) {
            DialogBuilder.factory.create(this)
                .setContentText("请输入吐槽内容")
                .setTopImage(0)
                .refreshContentVisibility()
            return
        }

        val airlineText = viewBind.textOne.textViewText
        if (TextUtils.isEmpty(airlineText)) {
            DialogBuilder.factory.create(this)
                .setContentText("请选择航空公司")
                .setTopImage(0)
                .refreshContentVisibility()
            return
        }

        if (popularLabels.isEmpty()) {
            DialogBuilder.factory.create(this)
                .setContentText("请选择标签")
                .setTopImage(0)
                .refreshContentVisibility()
            return
        }

        // The airline id comes from selectedAirline, not from the shown text, so the text and
        // selectedAirline have to be set together.
        uploadParam.airline = selectedAirline!!.id
        uploadParam.content = content
        // Each label supplies both a custom flag and a hashtag body, taken from LabelUtils in list
        // order.
        uploadParam.custom = LabelUtils.getLabelFlags(popularLabels).toMutableList()
        uploadParam.hashtag = LabelUtils.getLabelBodies(popularLabels).toMutableList()
        uploadRoast()
    }

    override fun getLayoutId() = R.layout.search_list

    /**
     * Sets up the title bar, the image grid, the listeners and the media sheet, then applies the
     * first button state and the airline hint.
     */
    override fun initWidgets() {
        titleBar?.setTitleText(R.string.publish)
        titleBar?.setOnBackClickListener { onBackPressed() }
        val buttonText = getString(R.string.publish)
        titleBar?.setRightButton(buttonText) {
            // Taps are ignored until the agreement flow sets this shared flag to true.
            if (RoastTabFragment.authorized) {
                validateAndSubmit()
            }
        }
        initImageList()
        initListeners()

        // Position 0 opens the gallery picker and position 1 opens the camera, matching the order
        // of entries_select_media set in requestImagePermission.
        bottomSheetDialog = BottomSheetDialog(this) { _, _, position ->
            when (position) {
                0 -> {
                    val intent = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                    startActivityForResult(intent, REQUEST_CODE_SELECT_IMG)
                }

                1 -> {
                    val uri: Uri
                    // From Q the photo target is a MediaStore URI, from N a FileProvider URI under
                    // packageName.provider, because file URIs passed to other apps fail there, and
                    // below N a plain file URI.
                    if (isQOrAbove) {
                        uri = MediaFileHelper.createMediaUri(this)
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(
                            this, application.packageName + ".provider",
                            MediaFileHelper.getTakePhotoFile("/" + System.currentTimeMillis() + ".jpg")
                        )
                    } else {
                        uri =
                            Uri.fromFile(MediaFileHelper.getTakePhotoFile("/" + System.currentTimeMillis() + ".jpg"))
                    }

                    // Kept in a field because the camera result is read from takePhotoUri, not
                    // from the returned intent.
                    takePhotoUri = uri
                    val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoUri)
                    startActivityForResult(captureIntent, REQUEST_CODE_TAKE_PHOTO)
                }

                else -> {}
            }
        }

        updateTitleBarState()
        // Gives the empty airline field its hint at 12 dip, with the size applied across the whole
        // hint text.
        val builder = SpannableString("请选择航空公司")
        val sizeSpan = AbsoluteSizeSpan(12, true)
        builder.setSpan(sizeSpan, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBind.textOne.hint = SpannedString(builder)
    }

    /**
     * Sets up the agreement observers, then selects the airline or loads red-bag data, then
     * requests agreement 2.
     */
    override fun initData() {
        super.initData()
        // The agreement replies of the view model reach this screen through its view callbacks.
        publishViewModel.agreementResult.observe(this) {
            // Converts each view-model reply into a BaseModel so onAgreementResult handles it like
            // a presenter callback.
            onAgreementResult(BaseModel<ResponseUserAgreement>().apply { code = it.code; message = it.message; data = it.data })
        }
        publishViewModel.messageLiveData.observe(this) {
            // Only error results are forwarded, with the error code and message copied across.
            if (it is ApiResult.Error) onAgreementError(BaseModel<String>().apply { code = it.error.errCode; message = it.error.errorMsg })
        }
        initAirlineSelection()
        this.publishViewModel.fetchAgreement(2)
    }

    private fun initListeners() {
        // Only labels with canDelete true can be removed; labels from red-bag data are created
        // with canDelete false and stay put.
        viewBind.tagsLayout.setOnTagClickListener { _, position, _ ->
            if (popularLabels[position].canDelete) {
                popularLabels.removeAt(position)
                updateTitleBarState()
                // The tag layout is rebuilt from the whole list after each removal, not updated
                // item by item.
                viewBind.tagsLayout.setupTagAdapter(
                    R.layout.adapter_tag_layout,
                    popularLabels.map { "# ${it.body}" }.toMutableList()
                )
            }
        }

        viewBind.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                updateTitleBarState()
                // Shows the character count, with "0" when the box is empty.
                viewBind.textFour.text = if (TextUtils.isEmpty(content)) "0" else content.length.toString()
            }
        })

        // Deleting from a one-entry list only clears its path; otherwise the entry is removed.
        // Then a placeholder is put back when the list is empty, or when it has room and its last
        // entry is a real image, e.g. [img1, img2] minus img1 becomes [img2, placeholder].
        imageAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_del) {
                if (imageList.size == 1) {
                    imageList[0].imageUrl = ""
                    imageAdapter.notifyDataSetChanged()
                } else {
                    imageList.removeAt(position)
                    imageAdapter.notifyItemRemoved(position)
                }

                if (imageList.isEmpty()) {
                    imageList.add(addImageItem)
                    imageAdapter.notifyItemInserted(imageList.size - 1)
                } else if (imageList.size < maxImageCount && !TextUtils.isEmpty(imageList[imageList.size - 1].imageUrl)) {
                    imageList.add(addImageItem)
                    imageAdapter.notifyItemInserted(imageList.size - 1)
                }
            }
        }

        imageAdapter.setOnItemClickListener { _, _, position ->
            if (position == imageAdapter.data.size) {
                if (TextUtils.isEmpty((imageAdapter.data[position - 1] as ImageData).imageUrl)) {
                    requestImagePermission()
                }
            } else {
                if (TextUtils.isEmpty((imageAdapter.data[position] as ImageData).imageUrl)) {
                    requestImagePermission()
                }
            }
        }

        setOnClickListeners(arrayOf(R.id.add_hashtag_layout, R.id.select_airline_layout)) {
            when (it.id) {
                R.id.add_hashtag_layout -> {
                    val data = Bundle()
                    // The current labels go to the picker as oldList; the cast works because
                    // mutableListOf gives an ArrayList on the JVM.
                    data.putParcelableArrayList("oldList", popularLabels as ArrayList<out Parcelable>)
                    Router.build("/roast/select_label")
                        ?.withBundle("bundle", data)
                        ?.start(this, REQUEST_CODE_ADD_HASHTAG)
                }

                R.id.select_airline_layout -> {
                    // With red-bag airlines present the choice is limited to them in a dialog;
                    // otherwise the full airline list screen is opened for a result.
                    val airlineCount = redRoastInfo?.airline?.size ?: 0
                    if (airlineCount > 0) {
                        showAirlineDialog()
                    } else {
                        Router.build("/roast/airline_list")
                            ?.start(this, REQUEST_CODE_AIRLINE_LIST)
                    }
                }
            }
        }
    }

    /**
     * Code 200 counts as success and is tracked; any other code passes the response msg to the
     * result screen.
     */
    override fun onPublishResult(responseBody: BaseModel<String>) {
        if (responseBody.code == 200) {
            AnalyticsTracker.getInstance().trackEvent("用户发帖成功")
            showPublishResult(true, "")
        } else {
            showPublishResult(false, responseBody.msg)
        }
    }

    /**
     * getOrNull makes an out-of-range position, or an empty list, do nothing.
     */
    private fun selectAirlineAt(position: Int) {
        redRoastInfo?.airline?.let {
            it.getOrNull(position)?.let { item ->
                setSelectedAirline(item.id, item.air_company, item.code)
            }
        }
    }

    /**
     * Without an order number the airline comes from airCompanyInfo, if set, with null fields
     * turned into empty strings; with one, the choice waits for onRedRoastLoaded.
     */
    private fun initAirlineSelection() {
        if (hasNoOrderNo()) {
            airCompanyInfo?.let {
                val airlineId = it.air_company_id ?: ""
                val airlineName = it.flight_company ?: ""
                setSelectedAirline(airlineId, airlineName, it.code ?: "")
            }
        } else {
            loadRedBag()
        }
    }

    private fun hasNoOrderNo(): Boolean {
        return TextUtils.isEmpty(orderNo)
    }

    private fun loadRedBag() {
        redBagPresenter.loadRedBag(orderNo)
    }

    /**
     * Updates selectedAirline and the shown name together, which validateAndSubmit relies on.
     */
    private fun setSelectedAirline(id: String, name: String, code: String) {
        val airline = Airline().apply {
            this.id = id
            this.airline = name
            this.code = code
        }
        selectedAirline = airline
        TextViewUtils.setTextValue(viewBind.textOne, airline.airline)
        updateTitleBarState()
    }

    /**
     * On 200 with data, stores the red-bag info, selects its first airline, fills the text and
     * appends its hashtags; null data is ignored and other codes show the message in an alert.
     */
    override fun onRedRoastLoaded(model: BaseModel<RedRoastInfo>) {
        if (model.code == 200) {
            if (model.data == null) return
            redRoastInfo = model.data
            selectAirlineAt(0)
            viewBind.searchInput.setText(redRoastInfo?.content)
            loadHashtags()
            updateTitleBarState()
        } else {
            DialogHelper.showAlert(this, 0, model.message)
        }
    }

    /**
     * Each tag is appended as a fixed label with canDelete false, so a user can't remove it by
     * tapping.
     */
    private fun loadHashtags() {
        redRoastInfo?.hashtag?.let { hashtags ->
            for (tag in hashtags) {
                val hashtagItem = PopularLabel()
                hashtagItem.apply {
                    body = tag
                    id = "10"
                    canDelete = false
                }
                popularLabels.add(hashtagItem)
            }
            updateTitleBarState()
            viewBind.tagsLayout.setupTagAdapter(
                R.layout.adapter_tag_layout,
                popularLabels.map { "# ${it.body}" }.toMutableList()
            )
        }
    }

    /**
     * Leaves at once when nothing has been entered; otherwise asks before discarding and finishes
     * only on confirm.
     */
    override fun onBackPressed() {
        val isContentEmpty = isContentEmpty()
        if (isContentEmpty) {
            finish()
        } else {
            val message = getString(R.string.publish_content_delete)
            val cancel = getString(R.string.cancel)
            val confirm = getString(R.string.confirm)
            DialogHelper.showDialog(this, message, cancel, confirm) { finish() }
        }
    }

    private fun isContentEmpty(): Boolean {
        val content = viewBind.searchInput.editText
        val airlineText = viewBind.textOne.text
        // A one-entry image list counts as empty, as that is the state holding just the
        // placeholder.
        return TextUtils.isEmpty(content) && TextUtils.isEmpty(airlineText) && popularLabels.isEmpty() && imageList.size == 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The literals 5, 6, 0 and 1 are the REQUEST_CODE_ADD_HASHTAG, AIRLINE_LIST, SELECT_IMG
        // and TAKE_PHOTO values; any result other than RESULT_OK is ignored.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            var newLabel: PopularLabel? = null
            if (data != null) {
                newLabel = data.getParcelableExtra("popularLabel")
            }
            if (newLabel != null) {
                popularLabels.add(newLabel)
                updateTitleBarState()
            }

            // The tags are redrawn even when no label came back.
            viewBind.tagsLayout.setupTagAdapter(
                R.layout.adapter_tag_layout,
                popularLabels.map { "# ${it.body}" }.toMutableList()
            )
        } else if (requestCode == 6 && resultCode == RESULT_OK) {
            var airline: Airline? = null
            if (data != null) {
                airline = data.getParcelableExtra("airline")
            }
            // The picked airline replaces selectedAirline, so the next upload uses its id.
            selectedAirline = airline
            TextViewUtils.setTextValue(viewBind.textOne, airline!!.airline)
            updateTitleBarState()
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            LogUtils.d("onActivityResult--222--${data?.data}")
            if (data != null) {
                LogUtils.d("onActivityResult--333--${data.data}")
                val localUri = data.data
                handleSelectedUri(localUri!!)
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // The camera wrote to takePhotoUri, set before launching the capture.
            handleSelectedUri(takePhotoUri)
        }
    }

    /**
     * Resolves the URI to a file path, resets the selection lists to just this URI and starts
     * compression.
     */
    private fun handleSelectedUri(uri: Uri) {
        val imagePath = UriFileUtils.getPathFromUri(this, uri)
        selectedUris.clear()
        selectedPaths.clear()
        selectedUris.add(uri)
        compressImage(imagePath!!)
    }

    @SuppressLint("CheckResult")
    private fun compressImage(imagePath: String) {
        val compressorUtil = CompressorUtil.getInstance()
        // Compression runs in lifecycleScope, so the coroutine is cancelled if the activity is
        // destroyed before it finishes.
        lifecycleScope.launch {
            val mediaFile = compressorUtil.compressFile(this@PublishRoastActivity, imagePath)
            val path = mediaFile!!.absolutePath
            val imageData = ImageData()
            imageData.imageUrl = path
            // Inserts before the last entry, the placeholder. From [placeholder] this gives [img1,
            // placeholder]; a second image gives [img1, img2, placeholder], size 3 over the limit
            // of 2, so index 2 (the placeholder) is removed, leaving [img1, img2].
            val index = imageList.size - 1
            imageList.add(index, imageData)
            imageAdapter.notifyItemInserted(index)
            if (imageList.size > maxImageCount) {
                imageList.removeAt(maxImageCount)
                imageAdapter.notifyItemRemoved(maxImageCount)
            }
        }
    }

    /**
     * Four-column grid; setNewInstance hands imageList itself to the adapter, so the notify calls
     * after editing imageList keep the grid in step.
     */
    private fun initImageList() {
        viewBind.resultList.layoutManager = GridLayoutManager(this, 4)
        viewBind.resultList.adapter = imageAdapter
        imageList.add(addImageItem)
        imageAdapter.setNewInstance(imageList)
    }

    /**
     * From API 33 images need READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE; the camera
     * permission is asked for in both cases.
     */
    private fun requestImagePermission() {
        val permissions: Array<String>
        permissions = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }

        requestPermissions(permissions) { isAuthorized ->
            if (isAuthorized) {
                // Filling the sheet's entries only after permission is granted is what shows the
                // gallery and camera choices.
                bottomSheetDialog.setArray(StringUtils.getStringArray(R.array.entries_select_media))
            }
        }
    }

    /**
     * Set only in the camera branch of bottomSheetDialog; reading it before a photo was requested
     * throws.
     */
    lateinit var takePhotoUri: Uri

    /**
     * On 200, an agreement that is not the new version shows the protocol dialog with its content;
     * otherwise publishing is allowed at once. Other codes show the message in a dialog.
     */
    override fun onAgreementResult(protocolResult: BaseModel<ResponseUserAgreement>) {
        if (protocolResult.code == 200) {
            val agreement = protocolResult.data!!
            if (!agreement.is_new_version) {
                this.protocolContent = agreement.content
                showProtocolDialog()
            } else {
                RoastTabFragment.authorized = true
            }
        } else {
            DialogBuilder.factory.create(this).setContentText(protocolResult.message)
                .refreshContentVisibility()
        }
    }

    /**
     * The positive button closes this screen; the negative one sets the shared authorized flag and
     * calls loadStatus(2) on the view model.
     */
    private fun showProtocolDialog() {
        ProtocolDialog(this).setProtocolContent(this.protocolContent)
            .setOnPositiveClickListener {
                finish()
            }
            .setOnNegativeClickListener {
                RoastTabFragment.authorized = true
                this.publishViewModel.loadStatus(2)
            }.showIfHidden()
    }

    /**
     * Non-200 errors show a toast and then the protocol dialog with whatever protocolContent
     * holds, which is empty until a result has set it.
     */
    override fun onAgreementError(protocolResult: BaseModel<String>) {
        if (protocolResult.code != 200) {
            ToastUtils.showToast(protocolResult.message)
            showProtocolDialog()
        }
    }
}
