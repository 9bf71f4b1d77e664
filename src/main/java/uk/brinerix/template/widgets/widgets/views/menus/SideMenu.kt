/*
 * Drives a drawer menu whose view has a header, a vertical list of menu options and a horizontal
 * row of social network icons. Every setter reaches the screen through the binding or the options
 * adapter. Both are null until onCreateView runs, and until then a setter only updates fields. The
 * selection mode and both colours are kept in fields as well as pushed to the adapter, so values
 * set earlier are handed to the adapter when it is built. The header is switched between a profile
 * header and a logo header by the profile setters and clearProfile.
 */
package uk.brinerix.template.widgets.widgets.views.menus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemSocialButtonBinding
import uk.brinerix.template.databinding.SideMenuLayoutBinding
import uk.brinerix.template.models.custom.SocialNetwork
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.widgets.Globals
import uk.brinerix.template.widgets.utils.ImageUtils.getResizeImageUrl
import uk.brinerix.template.widgets.widgets.adapters.SideMenuAdapter
import uk.brinerix.template.widgets.widgets.interfaces.OnMenuOptionClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnProfileContainerClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnSocialClickListener

/**
 * The side (drawer) menu: a header with the profile (or the logo), the menu options, and the social network icons.
 */
class SideMenu : Menu() {

    /**
     * How the selected option is marked: a filled background, a line below it or a line at its end.
     */
    enum class SelectionMode {
        BACKGROUND,
        BELLOW,
        END
    }

    /**
     * Runs a callback on a view of the header when the view exists.
     */
    class ViewHandler(private val view: View?) {
        interface ViewCallback {
            fun run(view: View): Boolean
        }

        /**
         * Returns the callback's result, or false when the view is null and the callback is not
         * run.
         */
        fun handle(callback: ViewCallback): Boolean = view?.let { callback.run(it) } ?: false
    }

    /**
     * Null until onCreateView; every use goes through a safe call, so earlier calls change nothing
     * on screen.
     */
    private var binding: SideMenuLayoutBinding? = null
    private var adapter: SideMenuAdapter? = null
    private var socialClickListener: OnSocialClickListener? = null
    private var socialNetworks: List<SocialNetwork> = emptyList()
    /**
     * This field and the two colour fields are read when the adapter is created, so values set
     * before onCreateView still apply.
     */
    private var selectionMode = SelectionMode.BACKGROUND
    private var selectedColor = DEFAULT_SELECTED_COLOR
    private var notSelectedColor = DEFAULT_NOT_SELECTED_COLOR

    private var menuOptionClickedListener: OnMenuOptionClickedListener? = null

    override val onMenuOptionClickedListener: OnMenuOptionClickedListener?
        get() = menuOptionClickedListener

    /**
     * Falls back to 0 while there is no adapter.
     */
    override val selectedPosition: Int
        get() = adapter?.getSelectedPosition() ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SideMenuLayoutBinding.inflate(inflater, container, false)
        rootView = binding?.root
        optionsRV = binding?.sideMenuRecyclerView
        layoutManager = LinearLayoutManager(rootView?.context, RecyclerView.VERTICAL, false)
        optionsRV?.layoutManager = layoutManager
        // The adapter starts with no options and position 0 selected. Options arrive later through
        // setMenuOptions.
        adapter = SideMenuAdapter(ArrayList(), selectionMode, 0, selectedColor, notSelectedColor)
        optionsRV?.adapter = adapter
        // Only the layout manager is set here; setSocialMedias attaches the icon adapter.
        binding?.sideMenuBottomContainerRv?.layoutManager = LinearLayoutManager(rootView?.context, RecyclerView.HORIZONTAL, false)
        // Starts signed out, with the profile views hidden.
        clearProfile()
        return rootView
    }

    fun setSelectionMode(selectionMode: SelectionMode?) {
        // A null mode is ignored and the current one kept.
        if (selectionMode == null) return
        this.selectionMode = selectionMode
        adapter?.selectionMode = selectionMode
        // Rebinds every row so rows already on screen pick up the new mode.
        adapter?.notifyDataSetChanged()
    }

    override fun setMenuOptions(menuOptions: List<Any?>?) {
        items.clear()
        // Null entries are dropped, so adapter positions count only non-null options. A null list
        // leaves the menu empty.
        menuOptions?.filterNotNull()?.let { items.addAll(it) }
        // The adapter gets its own copy, so later changes to items reach it only through another
        // call to this method.
        adapter?.setItems(ArrayList(items))
    }

    override fun setItemSelected(menuOptionPosition: Int) {
        adapter?.setSelectedPosition(menuOptionPosition)
    }

    /**
     * Registers the listener and notifies it of the current selection, as the bottom menu does.
     */
    override fun setMenuOptionClickedListener(listener: OnMenuOptionClickedListener?) {
        menuOptionClickedListener = listener
        adapter?.listener = listener
        // The current selection is reported at once only when options exist. The index is the
        // adapter's selected position, or 0 without an adapter.
        if (items.isNotEmpty()) {
            listener?.onMenuOptionClicked(items[selectedPosition], selectedPosition, { }, false, false)
        }
    }

    override fun setSelectedColor(selectedColor: Int) {
        this.selectedColor = selectedColor
        adapter?.selectedColor = selectedColor
        adapter?.notifyDataSetChanged()
    }

    override fun setNotSelectedColor(notSelectedColor: Int) {
        this.notSelectedColor = notSelectedColor
        adapter?.notSelectedColor = notSelectedColor
        adapter?.notifyDataSetChanged()
        // The not-selected colour also styles the header texts. The social icons read it when they
        // are bound.
        binding?.sideMenuUserName?.setTextColor(notSelectedColor)
        binding?.sideMenuUserEmail?.setTextColor(notSelectedColor)
        binding?.userTypeTv?.setTextColor(notSelectedColor)
    }

    fun setProfileClickedListener(listener: OnProfileContainerClickedListener?) {
        // Both header layouts get the same click listener; a header view that is null is skipped.
        ViewHandler(binding?.userInfoLl).handle(ProfileContainerClickCallback(listener))
        ViewHandler(binding?.sideMenuTopContainerWithLogoLl).handle(ProfileContainerClickCallback(listener))
    }

    fun setSocialClickListener(listener: OnSocialClickListener?) {
        socialClickListener = listener
    }

    /**
     * Shows the greeting header (the profile name beside the logo) instead of the plain profile header.
     */
    fun setGreetingText() {
        ViewHandler(binding?.sideMenuTopContainerWithLogoLl).handle(DisplayProfileWithLogoCallback())
        ViewHandler(binding?.sideMenuTopContainer).handle(ClearProfileWithLogoCallback())
    }

    fun setLogoImageUrl(logoUrl: String) {
        val logoImage = binding?.sideMenuLogoImageView ?: return
        getResizeImageUrl(logoImage, logoUrl, LogoImageLoader(logoImage))
    }

    fun setUserType(userType: String?) {
        binding?.userTypeTv?.text = userType
        // Shown only when Globals.showUserType is on and the text is neither null nor empty;
        // otherwise the view is removed from the layout.
        binding?.userTypeTv?.visibility = if (Globals.showUserType && !userType.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun setProfileImageUrl(imageUrl: String?) {
        val imageView = binding?.sideMenuUserImageView ?: return
        if (imageUrl.isNullOrEmpty()) {
            // A null or empty url shows the default avatar, so an earlier picture does not stay.
            imageView.setImageResource(R.drawable.icdefaultavatar)
        } else {
            ImageUtils.setImage(imageView, imageUrl)
        }
    }

    fun setEmail(email: String?) {
        ViewHandler(binding?.sideMenuUserEmail).handle(EmailTextSetter(email.orEmpty()))
        // A null email is set as empty text and the view is hidden.
        binding?.sideMenuUserEmail?.visibility = if (email.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setProfileName(profileName: String?) {
        binding?.sideMenuUserName?.text = profileName
        binding?.sideMenuUserNameWithLogo?.text = profileName
        // A non-empty name shows the profile views and hides the plain header; a null or empty
        // name does the reverse, which clearProfile relies on.
        val hasProfile = !profileName.isNullOrEmpty()
        binding?.userInfoLl?.visibility = if (hasProfile) View.VISIBLE else View.GONE
        binding?.sideMenuTopContainer?.visibility = if (hasProfile) View.VISIBLE else View.GONE
        binding?.headerSideMenuLl?.visibility = if (hasProfile) View.GONE else View.VISIBLE
    }

    /**
     * Shows one icon per social network; a tap opens its page and reports the network to the listener.
     */
    fun setSocialMedias(socialMedias: List<Any?>?) {
        // Entries that are not SocialNetwork, nulls included, are dropped. Each call attaches a
        // new adapter over the new list, and the row is hidden when the list is empty.
        socialNetworks = socialMedias.orEmpty().filterIsInstance<SocialNetwork>()
        binding?.sideMenuBottomContainerRv?.adapter = SocialNetworksAdapter()
        binding?.sideMenuBottomContainerRv?.visibility = if (socialNetworks.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * No one is signed in: the profile header is hidden and the logo header shown.
     */
    fun clearProfile() {
        setProfileName(null)
        setEmail(null)
        setUserType(null)
        ViewHandler(binding?.sideMenuTopContainerWithLogoLl).handle(ClearProfileWithLogoCallback())
    }

    /**
     * Inner, so at bind time it reads the menu's current socialNetworks, notSelectedColor and
     * socialClickListener.
     */
    private inner class SocialNetworksAdapter : RecyclerView.Adapter<SocialNetworksAdapter.Holder>() {
        inner class Holder(val binding: ListItemSocialButtonBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListItemSocialButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = socialNetworks.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val socialNetwork = socialNetworks[position]
            val icon: TextView = holder.binding.socialIcon
            // Facebook and Twitter get their icon strings. Any other platform shows its first
            // letter in upper case, or no text if the platform name is empty.
            icon.text = when (socialNetwork.platform) {
                "facebook" -> icon.context.getString(R.string.fa_facebook)
                "twitter" -> icon.context.getString(R.string.fa_twitter)
                else -> socialNetwork.platform.take(1).uppercase()
            }
            icon.contentDescription = socialNetwork.appiumAccessId
            icon.setTextColor(notSelectedColor)
            icon.setOnClickListener {
                // The listener is told before the page is opened, so it hears of the tap even when
                // starting the activity throws.
                socialClickListener?.onSocialClicked(socialNetwork.platform)
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(socialNetwork.url)))
                } catch (exception: Exception) {
                    // No browser to open the page.
                }
            }
        }
    }
}
