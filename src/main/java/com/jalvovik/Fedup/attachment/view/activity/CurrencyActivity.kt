/*
 * Lets the user pick a currency from the `currency.json` asset, filter it by typed text and return
 * the choice to the caller. `initViews` parses the asset's "data" array, shows it and keeps a full
 * copy in `currencies`. Search swaps the adapter's list between that copy and a filtered subset. A
 * click sends back code, localized name and the caller's row position as `RESULT_OK`.
 */
package com.jalvovik.Fedup.attachment.view.activity

import base.BaseViewModel
import language.LanguageUtils2
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.View
import app.attachment.ui.CurrencyAdapter
import app.common2.AnalyticsTracker
import app.databinding.EditClearListBinding
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.attachment.model.CurrencyBean
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.ext.addMaterialDividerDefault
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class CurrencyActivity : BaseVbActivity<BaseViewModel, EditClearListBinding>() {

    private val adapter = CurrencyAdapter(ArrayList())
    private val currencies = ArrayList<CurrencyBean>()

    override fun initViews() {
        AnalyticsTracker.getInstance().trackEvent("用户进入损失清单选择货币页面")
        titleBar?.setTitleRes(R.string.title_currency_picker)

        // The asset is read and parsed on the UI thread; a missing "data" key makes `getString`
        // throw a `JSONException`.
        val json = ResourceUtils.readAssets2String("currency.json")
        val result = JSONObject(json)
        val listString = result.getString("data")
        val newList = GsonUtils.fromJson(listString, object : TypeToken<ArrayList<CurrencyBean>>() {}.type) as List<CurrencyBean>

        adapter.setList(newList)
        // Unfiltered source for every search, so clearing the field restores the whole list.
        currencies.addAll(newList)

        binding.itemList.setupRecyclerViewDefault(adapter).addMaterialDividerDefault()
        bindListeners()
    }

    override fun getLayoutId(): Int {
        return R.layout.edit_clear_list
    }

    private fun bindListeners() {
        binding.searchField.setTextChangedListener(::onSearchTextChanged)
        adapter.setOnItemClickListener { adapter, view, position ->
            onCurrencyClick(adapter, view, position)
        }
    }

    // Matches the localized name or the currency code
    private fun onSearchTextChanged(text: Editable) {
        if (TextUtils.isEmpty(text)) {
            adapter.setList(currencies)
        } else {
            val filterList = currencies.filter {
                val name = if (LanguageUtils2.isEnglish(this)) it.en_name else it.cn_name
                // `contains` is case-sensitive here, so typing "usd" does not match the code
                // "USD".
                name.contains(text) || it.code.contains(text)
            }
            adapter.setList(filterList.toMutableList())
        }
    }

    private fun onCurrencyClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the adapter's current data, so `position` refers to the filtered list on
        // screen, not to `currencies`.
        val currencyBean = this.adapter.data[position] as CurrencyBean
        val intent = Intent()
        intent.putExtra("currency_code", currencyBean.code)
        intent.putExtra("currency_name", if (LanguageUtils2.isEnglish(this)) currencyBean.en_name else currencyBean.cn_name)
        // Echoes the launching intent's "position" (default 0) so the caller can tell which of its
        // rows asked.
        intent.putExtra("position", getIntent().getIntExtra("position", 0))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
