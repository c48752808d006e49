package com.belravel.nba.mobile.home.recycler

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.belravel.common.android.util.KeyValuePair
import com.belravel.common.android.util.Popup
import com.belravel.nba.mobile.accounts.BelravelAccountManager
import com.belravel.nba.mobile.accounts.data.Avatar
import com.belravel.nba.mobile.accounts.data.ProfileData
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.recycler.utils.UserProfileImageUpdateHelper
import com.belravel.nba.mobileapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The stock avatars of the avatar picker popup (the H15 profile card): a tap selects one, ringed in
 * the card's primary tint, and uploadSelectedAvatar makes it the user's profile image.
 */
class ProfileAvatarDialogAdapter(
    private val cardStyle: Style,
    fragment: Fragment,
    dialog: AlertDialog
) : RecyclerView.Adapter<ProfileAvatarDialogAdapter.AvatarViewHolder>() {

    private val avatars: ArrayList<Avatar> = BelravelAccountManager.getAvatars()
    private var selectedPosition = RecyclerView.NO_POSITION

    class AvatarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.avatar_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_avatar_item, parent, false)
        return AvatarViewHolder(view)
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        val avatar = avatars[position]
        if (!avatar.url.isNullOrBlank()) {
            Picasso.get().load(avatar.url).into(holder.image)
        }
        val context = holder.itemView.context
        // The selected avatar is ringed in the primary tint; the others in no colour.
        val ring = if (position == selectedPosition) cardStyle.getCardPrimaryTintColor(context) else Color.TRANSPARENT
        holder.itemView.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setStroke((3 * context.resources.displayMetrics.density).toInt(), ring)
        }
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            selectedPosition = holder.bindingAdapterPosition
            if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
        }
    }

    override fun getItemCount(): Int = avatars.size

    /**
     * Writes the selected avatar's url as the image of the user's profile, then closes the popup;
     * when the profile could not be updated the popup stays open and the user is told. With no
     * avatar selected nothing is sent. Called off the main thread.
     */
    suspend fun uploadSelectedAvatar(builder: AlertDialog, fragment: Fragment) {
        val avatar = avatars.getOrNull(selectedPosition) ?: return
        val fields = arrayListOf<KeyValuePair<*>>(KeyValuePair(ProfileData.KEY_IMAGE_URL, avatar.url))
        val profile = UserProfileImageUpdateHelper().saveProfileImage(fields, BelravelAccountManager.PROFILE_USER)
        withContext(Dispatchers.Main) {
            if (profile != null) {
                builder.dismiss()
            } else {
                fragment.activity?.let {
                    Popup.popup(
                        it,
                        it.getString(R.string.h15_avatar_update_error_title),
                        it.getString(R.string.h15_avatar_update_error_message)
                    )
                }
            }
        }
    }
}
