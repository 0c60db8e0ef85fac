/*
 * Asks for the contacts permission, reads the contacts on the IO dispatcher and sends them as JSON
 * through loadMails. The answer fills two lists: users to follow and contacts to invite. A follow
 * click remembers its row in clickedPosition and calls the follow view model, whose stringResult
 * then flips that row's follow flag. An invite click opens the text message app. Errors from both
 * view models appear in a message dialog.
 */
package com.jalvovik.Fedup.community.view.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivityMailsBinding
import com.google.gson.Gson
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.model.MailsData
import com.jalvovik.Fedup.community.model.NeedFollow
import com.jalvovik.Fedup.community.model.NeedInvitation
import com.jalvovik.Fedup.ext.requestPermissions
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.util.ContactsLoader
import com.jalvovik.Fedup.util.DialogHelper
import community.adapter.NeedFollowAdapter
import community.adapter.NeedInvitationAdapter
import community.viewmodel.MailsViewModel
import community.viewmodel.RecommendViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import request.handleResult

/**
 * Contacts friends: the phone's contacts are sent to the server, which answers with the ones
 * already on the app (to follow) and the others (to invite by text message).
 */
class MailsActivity : BaseVbActivity<MailsViewModel, ActivityMailsBinding>() {

    /**
     * Filled in place by onMails; the adapters and click handlers index into these same lists by
     * position.
     */
    private val followUsers = mutableListOf<NeedFollow>()
    private val invitations = mutableListOf<NeedInvitation>()
    private val followAdapter = NeedFollowAdapter(followUsers)
    private val invitationAdapter = NeedInvitationAdapter(invitations)
    private val followViewModel: RecommendViewModel by viewModels()

    /** Row whose follow state is changing; -1 means none. */
    private var clickedPosition = -1

    override fun getLayoutId(): Int = R.layout.activity_mails

    override fun onPreInit() {
        viewModel.mails.observe(this) { result ->
            handleResult(result, { onMails(it) }, { DialogHelper.showMessage(0, it.errorMsg, this) })
        }
        followViewModel.stringResult.observe(this) { result ->
            handleResult(result, { onFollowChanged() }, { DialogHelper.showMessage(0, it.errorMsg, this) })
        }
    }

    override fun initViews() {
        titleBar?.setTitle(R.string.contacts_friends)
        binding.tvNeedFollow.setText(R.string.app_text_like_contact)
        binding.tvNeedInvitation.setText(R.string.invite_friends)
        binding.rvNeedFollow.setupRecyclerViewDefault(followAdapter)
        binding.rvNeedInvitation.setupRecyclerViewDefault(invitationAdapter)
        followAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvFollow) onFollowClick(position)
        }
        invitationAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_photo) invite(invitations[position])
        }
    }

    override fun initData() {
        // Connects the follow view model to the base activity's loading observer as well.
        addLoadingObserve(followViewModel)
        requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS)) { granted ->
            // Without the contacts there is nothing to show.
            if (granted) loadContacts() else finish()
        }
    }

    /** Reads the contacts off the main thread and sends them as a JSON list of name and phone. */
    private fun loadContacts() {
        lifecycleScope.launch {
            val contacts = withContext(Dispatchers.IO) { ContactsLoader.loadContacts(this@MailsActivity) }
            // Each contact becomes a map with the keys realname and phone. Gson then writes a JSON
            // array such as [{"realname":"…","phone":"…"}], one object per contact, in the order
            // the loader returned them.
            val mailList = contacts.map { mapOf("realname" to it.name, "phone" to it.phoneNumber) }
            viewModel.loadMails(Gson().toJson(mailList))
        }
    }

    private fun onMails(data: MailsData) {
        followUsers.clear()
        followUsers.addAll(data.need_follow)
        invitations.clear()
        invitations.addAll(data.need_invitation)
        // Both lists are replaced in full, so each adapter is refreshed as a whole rather than row
        // by row.
        followAdapter.notifyDataSetChanged()
        invitationAdapter.notifyDataSetChanged()
        // A heading is hidden when its list came back empty, so an empty section shows nothing at
        // all.
        binding.tvNeedFollow.visibility = if (followUsers.isEmpty()) View.GONE else View.VISIBLE
        binding.tvNeedInvitation.visibility = if (invitations.isEmpty()) View.GONE else View.VISIBLE
    }

    /** A follow is sent at once; an unfollow waits for the confirmation. */
    private fun onFollowClick(position: Int) {
        // Kept until the follow result arrives, so onFollowChanged knows which row to flip.
        clickedPosition = position
        val user = followUsers[position]
        // is_follow 0 means not followed yet, and loadTitle handles that case. loadUserName
        // handles the other case, and only after the confirm button. Both answer through
        // stringResult.
        if (user.is_follow == 0) {
            followViewModel.loadTitle(user.keyid)
        } else {
            DialogHelper.showDialog(this, getString(R.string.cancel_follow_support), getString(R.string.agreed), getString(R.string.cancel)) {
                followViewModel.loadUserName(user.keyid)
            }
        }
    }

    private fun onFollowChanged() {
        // A result with no row pending is ignored. Resetting to -1 afterwards stops a later result
        // from flipping the same row again. Example: row 2 with is_follow 1 becomes 0, row 2 is
        // redrawn and clickedPosition returns to -1.
        if (clickedPosition > -1) {
            val user = followUsers[clickedPosition]
            user.is_follow = if (user.is_follow == 0) 1 else 0
            followAdapter.notifyItemChanged(clickedPosition)
            clickedPosition = -1
        }
    }

    /** Opens the text message app with the invitation for this contact. */
    private fun invite(contact: NeedInvitation) {
        // The smsto URI carries the contact's phone number, and the sms_body extra fills in the
        // invitation text.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + contact.phone))
        intent.putExtra("sms_body", getString(R.string.invite_phone_text))
        // If no app can handle the intent, the tap does nothing; startActivity would otherwise
        // throw.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }
}
