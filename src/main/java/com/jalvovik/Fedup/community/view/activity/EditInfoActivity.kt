/*
 * Lets a signed-in user view and edit their community profile: nickname, introduction, sex,
 * birthday, location and avatar. Loading a user is gated by a terms check: the agreement response
 * either shows a protocol dialog or loads the user directly, and each bound user fills the screen
 * and, if no countries are cached yet, starts a chained country-to-province-to-city load.
 * Single-field edits go straight to mViewModel.saveUserInfo; nickname and introduction open a
 * separate editor screen. The activity refetches the user when it restarts. A picked avatar is
 * compressed, then uploaded, and on success is shown and broadcast over EventBus.
 */
package com.jalvovik.Fedup.community.view.activity

import app.login.UserAgreementViewModel
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivityEditInfoBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.model.AreaData
import com.jalvovik.Fedup.community.model.CommunityUser
import com.jalvovik.Fedup.community.model.ParamUserInfo
import com.jalvovik.Fedup.event.UserInfoChangeEvent
import com.jalvovik.Fedup.ext.applyDialogDefaults
import com.jalvovik.Fedup.ext.applyPopupDefaults
import com.jalvovik.Fedup.photos.bean.ImageItem
import com.jalvovik.Fedup.util.CompressorUtil
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.widget.ProtocolDialog
import com.jalvovik.core.widget.BottomSheetDialog
import language.LanguageUtils2 as DeviceLanguage
import request.parseState
import dates.DateUtils
import app.common2.AnalyticsTracker as Analytics
import app.common2.ResourceHelper
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import router.Router
import toast.ToastUtils
import app.ui.util.getTextViewText as getTextValue
import app.ui.util.getTextViewText
import app.ui.util.loadImage
import app.ui.util.loadImageWithPlaceholder
import app.ui.util.setOnClickListeners
import community.viewmodel.CommunityUserViewModel2
import community.viewmodel.UploadViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * mViewModel is the CommunityUserViewModel2 supplied by BaseVbActivity, and binding is the
 * generated ActivityEditInfoBinding.
 */
class EditInfoActivity : BaseVbActivity<CommunityUserViewModel2, ActivityEditInfoBinding>() {

    /**
     * Both pickers are built lazily on their first click and then reused, so later clicks keep
     * their earlier configuration.
     */
    private var timePicker: TimePickerView? = null
    private var optionsPicker: OptionsPickerView<AreaData>? = null
    /**
     * lateinit because it needs the activity as context; it is assigned in onPreInit before any
     * click can reach it.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Stays null until the first successful user load, so the click handlers read it with safe
     * calls and fallbacks.
     */
    private var userInfo: CommunityUser? = null
    /**
     * These indices point into countryList, provinceList and cityList. The area observer and the
     * picker's change listener both update them, and setSelectOptions reads them.
     */
    private var countryIndex = 0
    private var provinceIndex = 0
    private var cityIndex = 0
    private val agreementViewModel: UserAgreementViewModel by viewModels<UserAgreementViewModel>()
    private val uploadViewModel: UploadViewModel by viewModels<UploadViewModel>()

    /**
     * Picker data for the three location columns. The lists are mutated in place and handed to
     * setNPicker again whenever a province or city batch arrives.
     */
    val countryList = mutableListOf<AreaData>()
    val provinceList = mutableListOf<AreaData>()
    val cityList = mutableListOf<AreaData>()


    override fun onPreInit() {
        titleBar?.setTitleRes(R.string.common_personal_infomation)?.setBackgroundColorRes(R.color.white)
        bottomSheetDialog = BottomSheetDialog(this) { dialog, s, index ->
            onSexSelected(dialog, s, index.toInt())
        }
        // Ties the loading indicator to the agreement and upload requests.
        addLoadingObserve(agreementViewModel, uploadViewModel)
    }

    override fun initData() {
        // Starts the agreement check. Its observer in initViews loads the user profile, so nothing
        // is bound until that request returns.
        agreementViewModel.fetchAgreement(3, true)
        setOnClickListeners(
            R.id.edit_nickname,
            R.id.edit_sex,
            R.id.edit_birthday,
            R.id.edit_location,
            R.id.edit_introduction,
            R.id.user_image
        ) { onViewClick(it) }
    }

    /**
     * Sends the sex as 1 when the chosen text equals the localized "man" string, otherwise 2. All
     * other positional fields of ParamUserInfo are left empty.
     */
    private fun onSexSelected(dialog: BottomSheetDialog, text: String, index: Int) {
        binding.tvSex.text = text
        mViewModel.saveUserInfo(
            ParamUserInfo(
                "",
                if (text == getString(R.string.common_man)) 1 else 2,
                "", "", "", "", ""
            )
        )
    }

    private fun onViewClick(it: View) {
        when (it.id) {
            R.id.edit_nickname -> {
                // A status of 0 means the nickname can no longer be changed; the same rule applies
                // to the introduction below.
                if (userInfo?.nickname_edit?.status == 0) {
                    ToastUtils.showShort(R.string.changenameonlyonce)
                    return
                }
                // The nickname and the introduction share one editor route; edit_type 0 selects
                // the nickname and 1 the introduction.
                Router.build("/community/edit_nickname")
                    ?.withString("edit_text", userInfo?.nickname)
                    ?.withInt("status", userInfo?.nickname_edit?.status ?: 0)
                    ?.withInt("edit_type", 0)
                    ?.start(this)
                Analytics.instance.trackEvent("点击昵称进入编辑昵称页")
            }

            R.id.edit_birthday -> {
                // Uses a fixed pattern with Locale.US so the shown date can be parsed back below
                // regardless of device locale.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                if (timePicker == null) {
                    timePicker =
                        TimePickerBuilder(
                            this
                        ) { date, v ->
                            val curYear = Calendar.getInstance().get(Calendar.YEAR)
                            val selectCalender =
                                Calendar.getInstance()
                            // Rejects the date when the current year minus the year
                            // DateUtils.yearOf yields is under 18. For example, a current year two
                            // years above 2007 gives 17, which shows the toast and saves nothing.
                            if ((curYear - DateUtils.yearOf(
                                    selectCalender,
                                    date!!
                                )) < 18
                            ) {
                                ToastUtils.showShort(R.string.set_the_birthday_above_18)
                            } else {
                                // Writes the text before saving because the request reads the
                                // birthday back from the view.
                                binding.tvBirthday.text = sdf.format(date)
                                mViewModel.saveUserInfo(
                                    ParamUserInfo(
                                        "", 0,
                                        binding.tvBirthday.getTextValue(),
                                        "", "", "", ""
                                    )
                                )
                            }
                        }
                            .applyPopupDefaults(this).build()
                }
                // Presets the picker to the birthday already shown by parsing it with the same
                // pattern used to format it.
                if (!TextUtils.isEmpty(binding.tvBirthday.getTextViewText())) {
                    val selectCalender =
                        Calendar.getInstance()
                    val selectDate = sdf.parse(
                        binding.tvBirthday.getTextViewText()
                    )
                    selectCalender.time = selectDate
                    timePicker?.setDate(selectCalender)
                }
                timePicker?.show()
                Analytics.instance.trackEvent("点击选择生日")
            }

            R.id.edit_location -> {
                // Defaults to 1 when no user is loaded, which makes the loading guard below apply.
                val countryId =
                    userInfo?.country?.id ?: 1
                // Blocks opening the picker while its city data is still missing. Once the picker
                // exists, it is always shown.
                if (countryId == 1 && cityList.isEmpty() && optionsPicker == null) {
                    ToastUtils.showShort(R.string.loading_location_data)
                    return
                }
                if (optionsPicker == null) {
                    val pickerBuilder = OptionsPickerBuilder(
                        this
                    ) { options1, options2, options3, v ->
                        val countryName = countryList.getOrNull(options1)
                        val provinceName = provinceList.getOrNull(options2)
                        val cityName = cityList.getOrNull(options3)
                        // Same layout rule as bindUserInfo: the country is left out when its id is
                        // 1, and the province is left out when it has the same name as the city.
                        // In RTL a space separates the parts; otherwise they are joined directly.
                        binding.useLocationTv.text = buildString {
                            if (countryName?.id != 1) {
                                append(countryName?.name ?: "")
                            }
                            if (provinceName?.name != cityName?.name) {
                                append(if (DeviceLanguage.isRtl(this@EditInfoActivity)) " " else "")
                                append(provinceName?.name ?: "")
                            }
                            append(if (DeviceLanguage.isRtl(this@EditInfoActivity)) " " else "")
                            append(cityName?.name ?: "")
                        }
                        // Sends the picked country, province and city ids as strings, using "0"
                        // when an index has no entry.
                        mViewModel.saveUserInfo(
                            ParamUserInfo(
                                "", 0,
                                "", (countryName?.id ?: 0).toString(),
                                (provinceName?.id ?: 0).toString(),
                                (cityName?.id ?: 0).toString(), ""
                            )
                        )
                    }
                        .setOptionsSelectChangeListener { options1, options2, options3 ->
                            if (countryIndex != options1) {
                                // A new country resets both lower columns, requests its provinces
                                // (type 1) and empties the city list. The area observer then
                                // refills the province and city columns and reapplies them to the
                                // picker.
                                mViewModel.loadAreas(countryList[options1].id, 1)
                                countryIndex = options1
                                provinceIndex = 0
                                cityIndex = 0
                                cityList.clear()
                            } else if (provinceIndex != options2) {
                                // Only checked when the country did not change. It requests cities
                                // (type 2) for the newly chosen province and resets the city
                                // index.
                                mViewModel.loadAreas(
                                    provinceList[options2].id, 2
                                )
                                provinceIndex = options2
                                cityIndex = 0
                                cityList.clear()
                            }
                        }
                        .setContentTextSize(if (DeviceLanguage.isRtl(this@EditInfoActivity)) 14 else 16)
                        .setSubCalSize(if (DeviceLanguage.isRtl(this@EditInfoActivity)) 14 else 16)
                    optionsPicker = pickerBuilder.applyDialogDefaults(this)
                        .setItemVisibleCount(5)
                        .build<AreaData>()
                    // Gives the picker the live lists at build time; later area results call
                    // setNPicker again with the same lists.
                    optionsPicker?.setNPicker(
                        countryList, provinceList,
                        cityList
                    )
                    optionsPicker?.setSelectOptions(countryIndex, provinceIndex, cityIndex)
                }
                optionsPicker?.show()
                Analytics.instance.trackEvent("点击选择地区")
            }

            R.id.edit_sex -> {
                // Fills the bottom sheet with the sex options and the current text as the
                // selection. The chosen value comes back through onSexSelected.
                bottomSheetDialog.setArray(
                    StringUtils.getStringArray(
                        R.array.useinfo_sexs
                    ), binding.tvSex.getTextViewText()
                )
                Analytics.instance.trackEvent("点击选择性别")
            }

            // Opens the avatar viewer in "me" mode with the current avatar URL.
            R.id.user_image -> Router.build("/community/view_avatar")
                ?.withString("imageUrl", userInfo?.headimg)
                ?.withBoolean("isMe", true)
                ?.navigate(this, false)

            R.id.edit_introduction -> {
                if (userInfo?.description_edit?.status == 0) {
                    ToastUtils.showShort(R.string.changedescriptionsonlyonce)
                    return
                }
                Router.build("/community/edit_nickname")
                    ?.withString("edit_text", userInfo?.description)
                    ?.withInt(
                        "status",
                        userInfo?.description_edit?.status ?: 0
                    )
                    ?.withInt("edit_type", 1)
                    ?.start(this)
                Analytics.instance.trackEvent("点击简介进入编辑简介页")
            }
        }
    }

    /**
     * Handles only request code 1 with RESULT_OK, and reads the picked images from
     * extra_image_items.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val items = data?.getParcelableArrayListExtra<ImageItem>(
                "extra_image_items"
            )!!
            // Continues only when the first item has a non-empty path. Compression runs in
            // lifecycleScope, and upload starts after compression completes.
            if (!TextUtils.isEmpty(items.getOrNull(0)?.path ?: "")) {
                lifecycleScope.launch {
                    onAvatarCompressed(CompressorUtil.getInstance().compressFile(this@EditInfoActivity, items[0].path ?: "")!!)
                }
                Analytics.instance.trackEvent("用户选择添加图片")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Set before each upload so the upload observer can show the local file and include its path
     * in UserInfoChangeEvent.
     */
    var avatarPath = ""

    private fun onAvatarCompressed(file: File) {
        uploadAvatar(file)
    }

    private fun uploadAvatar(file: File) {
        // create RequestBody instance from file
        avatarPath = file.absolutePath
        // The upload request is built from the multipart part, sent under the form field name
        // "file" with the file's own name.
        val map = LinkedHashMap<String, RequestBody>()
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        map["file\"; filename=" + file.name] = requestFile
        uploadViewModel.upload(body)
    }

    /**
     * Refreshes the profile when returning from another screen, such as the nickname editor, so
     * changed fields and edit statuses appear. It is skipped when no user id is stored.
     */
    override fun onRestart() {
        super.onRestart()
        if (TextUtils.isEmpty(UserPreferences.getUserId())) return
        mViewModel.loadCommunityUser(
            Integer.parseInt(
                UserPreferences.getUserId()
            )
        )
    }

    /**
     * With no stored user id the screen dispatches a back press instead of showing an empty
     * profile.
     */
    override fun onResume() {
        if (TextUtils.isEmpty(UserPreferences.getUserId())) {
            onBackPressedDispatcher.onBackPressed()
        }
        super.onResume()
    }

    override fun initViews() {
        // On error a message dialog is shown and the fields keep their previous values.
        mViewModel.communityUser.observe(this) { it ->
            parseState(it, onSuccess = { bindUserInfo(it) }, onError = {
                DialogHelper.showMessage(0, it.errorMsg, this@EditInfoActivity)
            })
        }

        // Area results are chained by type. Countries (0) trigger a province load, and provinces
        // (1) trigger a city load, each using the selected index or 0.
        mViewModel.areaResult.observe(this) { data ->
            when (data.type) {
                0 -> {
                    countryList.addAll(data.data)
                    // On the first load only (index still 0), selects the user's saved country.
                    // indexOf returns -1 when no entry equals the built AreaData, and the guard
                    // below then uses the first country.
                    if (!TextUtils.isEmpty(userInfo?.country?.name) && countryIndex == 0) {
                        countryIndex = countryList.indexOf(
                            AreaData(
                                userInfo?.country?.id ?: 0,
                                userInfo?.country?.name ?: ""
                            )
                        )
                    }
                    mViewModel.loadAreas(
                        countryList[if (countryIndex >= 0) countryIndex else 0].id, 1
                    )
                }

                1 -> {
                    // Provinces replace the list, while countries and cities are appended. Before
                    // appending cities, callers empty cityList elsewhere.
                    provinceList.clear()
                    provinceList.addAll(data.data)
                    if (!TextUtils.isEmpty(userInfo?.province?.name) && provinceIndex == 0) {
                        provinceIndex = provinceList.indexOf(
                            AreaData(
                                userInfo?.province?.id ?: 0,
                                userInfo?.province?.name ?: ""
                            )
                        )
                    }
                    // An empty province list ends the chain, so no city request is made.
                    if (provinceList.isNotEmpty()) {
                        mViewModel.loadAreas(
                            provinceList[if (provinceIndex >= 0) provinceIndex else 0].id, 2
                        )
                    }
                }

                2 -> {
                    cityList.addAll(data.data)
                    if (!TextUtils.isEmpty(userInfo?.city?.name) && cityIndex == 0) {
                        cityIndex = cityList.indexOf(
                            AreaData(userInfo?.city?.id ?: 0, userInfo?.city?.name ?: "")
                        )
                    }
                }
            }
            // Only province and city results refresh an already built picker. Country results are
            // followed by a province load, which performs that refresh.
            if (data.type > 0 && optionsPicker != null) {
                optionsPicker?.setNPicker(
                    countryList, provinceList,
                    cityList
                )
                optionsPicker?.setSelectOptions(countryIndex, provinceIndex, cityIndex)
            }
        }

        // On success nothing changes here, because the views were already updated before the save.
        // Errors show only a toast.
        mViewModel.saveResult.observe(this) {
            parseState(it, onSuccess = {
            }, onError = {
                ToastUtils.showShort(it.errorMsg)
            })

        }
        agreementViewModel.agreementResult.observe(this) {
            if (it.isSucces()) {
                // A successful response with no data stops here, so no user load happens.
                it.data ?: return@observe
                // When is_new_version is false the terms dialog is shown and the user loads only
                // after the agreement handler runs. Otherwise the user profile is loaded straight
                // away.
                if (!it.data?.is_new_version!!) {
                    showProtocolDialog(it.data?.content!!)
                } else {
                    mViewModel.loadCommunityUser(
                        Integer.parseInt(
                            UserPreferences.getUserId()
                        )
                    )
                }
            }
        }

        // On success the local compressed file is shown instead of a server URL, and
        // UserInfoChangeEvent is posted so subscribers outside this screen can react.
        uploadViewModel.uploadState.observe(this) { it ->
            parseState(it, onSuccess = {
                binding.userImage.loadImage(avatarPath)
                EventBus.getDefault().post(UserInfoChangeEvent(avatarPath))
            }, onError = {
                DialogHelper.showMessage(0, it.errorMsg, this@EditInfoActivity)
            })
        }
    }

    private fun bindUserInfo(data: CommunityUser?) {
        // A null user leaves the current views and userInfo unchanged.
        if (data == null) return
        this.userInfo = data
        binding.useNameTv.text = data?.nickname
        // Sex 0 clears the field; values other than 0, 1 and 2 leave the previous text in place.
        when (data?.sex) {
            0 -> {
                binding.tvSex.text = ""
            }

            1 -> {
                binding.tvSex.setText(R.string.common_man)
            }

            2 -> {
                binding.tvSex.setText(R.string.common_woman)
            }
        }


        binding.tvBirthday.text = data?.birth
        // For example, a country with id 1 and a province named the same as its city leaves only
        // the city name. The trim drops the leading space that RTL mode would otherwise add.
        binding.useLocationTv.text =
            buildString {
                if (data?.country?.id != 1) {
                    append(data?.country?.name ?: "")
                }
                if (data?.province?.name != data?.city?.name) {
                    append(if (DeviceLanguage.isRtl(this@EditInfoActivity)) " " else "")
                    append(data?.province?.name ?: "")
                }
                append(
                    if (DeviceLanguage.isRtl(
                            this@EditInfoActivity
                        )
                    ) " " else ""
                )
                append(data?.city?.name ?: "")
            }.trim()
        binding.useIntroductionTv.text = data?.description
        binding.userImage.loadImageWithPlaceholder(
            data?.headimg, R.drawable.press_default
        )
        // The frame marker is shown only when avatar_frame is exactly true.
        binding.useHeadflagImg.visibility =
            if (data?.avatar_frame == true) View.VISIBLE else View.GONE
        // Status 2 replaces the nickname with the localized "editing" label in the main color,
        // overriding the text set above.
        if (data.nickname_edit.status == 2) {
            binding.useNameTv.text = getString(R.string.editing)
            binding.useNameTv.setTextColor(ContextCompat.getColor(this, R.color.main_color))
        } else {
            binding.useNameTv.setTextColor(ContextCompat.getColor(this, R.color.Formal_Alzarin))
        }

        if (data.description_edit.status == 2) {
            binding.useIntroductionTv.text = getString(R.string.editing)
            binding.useIntroductionTv.setTextColor(ContextCompat.getColor(this, R.color.main_color))
        } else {
            binding.useIntroductionTv.setTextColor(ContextCompat.getColor(this, R.color.Formal_Alzarin))
        }

        // Starts the area chain only once per activity, because countries are appended and later
        // binds find the list non-empty.
        if (countryList.isEmpty()) {
            mViewModel.loadAreas(0, 0)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_info
    }

    /**
     * Asks for confirmation with the exit-login text, and finish() runs from the dialog's
     * callback.
     */
    private fun onProtocolDisagreeClick(it: View) {
        DialogHelper.showCancelableMessage(
            this,
            0,
            ResourceHelper.getString5(R.string.exit_login),
            {
                finish()
            },
            false
        )
    }

    private fun onProtocolAgreeClick(it: View) {
        // Records the agreement and then loads the user, which otherwise would not be loaded on
        // this path.
        agreementViewModel.loadStatus(3)
        mViewModel.loadCommunityUser(Integer.parseInt(UserPreferences.getUserId()))
    }

    /**
     * Builds a new dialog for each agreement result; showIfHidden avoids stacking a second copy.
     */
    private fun showProtocolDialog(content: String) {
        ProtocolDialog(this).setProtocolContent(content)
            .setTitleRes(R.string.common_latest_terms_about_privacy)
            .setOnPositiveClickListener { view -> onProtocolDisagreeClick(view) }
            .setOnNegativeClickListener { onProtocolAgreeClick(it) }
            .showIfHidden()
    }
}
