/*
 * Keeps a single menu (a side drawer or a bottom bar) and passes setup and later changes on to it.
 * setSideMenu or setBottomMenu must run first: each inflates its layout into a container, looks up
 * the fragment with id R.id.fragment, stores it in menu, then applies colors, mode and options.
 * Every later call works through menu and returns quietly when it is null or the wrong kind.
 * Because menu is held weakly, these calls also do nothing once the fragment has been garbage
 * collected.
 */
package uk.brinerix.template.widgets.utils

import android.net.Uri
import java.lang.ref.WeakReference
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import uk.brinerix.template.R
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.databinding.BottomMenuFragmentBinding
import uk.brinerix.template.databinding.SideMenuFragmentBinding
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.widgets.Globals
import uk.brinerix.template.widgets.widgets.interfaces.OnMenuOptionClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnProfileContainerClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnSocialClickListener
import uk.brinerix.template.widgets.widgets.views.menus.BottomMenu
import uk.brinerix.template.widgets.widgets.views.menus.Menu
import uk.brinerix.template.widgets.widgets.views.menus.SideMenu

object MenuUtils {

    /**
     * The backing field starts null and the getter sets it to the object itself on first read, so
     * this always returns MenuUtils; the private setter means no caller can replace it.
     */
    @JvmStatic
    var instance : MenuUtils? = null
        get() {
            if(field == null) {
                field = this
            }
            return field
        }
        private set

    val TAG = "MenuUtils"
    /**
     * The object lives as long as the process, so a strong reference would keep the fragment
     * alive; through the WeakReference, menu reads null once the fragment is collected.
     */
    private var menuRef : WeakReference<Menu>? = null
    var menu : Menu?
        get() = menuRef?.get()
        set(value) { menuRef = value?.let { WeakReference(it) } }

    fun setSideMenu(
        activity: FragmentActivity?,
        drawerLayout: DrawerLayout?,
        toolbar: Toolbar?,
        container: ViewGroup?,
        objects: List<Any?>?,
        pushContent : Boolean,
        isRTL: Boolean,
        scrimColor: Int,
        selectionMode: SideMenu.SelectionMode?,
        width: Int,
        selectedColor : Int,
        notSelectedColor : Int,
        backgroundColor: Int
    ) {
        // Returns without effect if the activity, drawer or container is missing, and always
        // passes isColorBackground as true, so this public path only takes the setBackgroundColor
        // branch.
        if(activity == null || drawerLayout == null || container == null) return

        setSideMenu(
            activity,
            drawerLayout,
            toolbar,
            container,
            objects,
            pushContent,
            isRTL,
            scrimColor,
            selectionMode,
            width,
            selectedColor,
            notSelectedColor,
            backgroundColor,
            true)
    }

    private fun setSideMenu(
        activity: FragmentActivity?,
        drawerLayout: DrawerLayout?,
        toolbar: Toolbar?,
        container: ViewGroup?,
        objects: List<Any?>?,
        pushContent : Boolean,
        isRTL: Boolean,
        scrimColor: Int,
        selectionMode: SideMenu.SelectionMode?,
        width: Int,
        selectedColor : Int,
        notSelectedColor : Int,
        backgroundColor: Int,
        isColorBackground: Boolean) {

        // The layout is inflated and attached to the drawer; the binding is not kept because the
        // fragment is found by id just after.
        activity?.layoutInflater?.let {
            SideMenuFragmentBinding.inflate(
                it,
                drawerLayout,
                true
            )
        }

        // If no SideMenu with that id is found, the elvis return runs before the assignment, so
        // menu keeps any earlier value and no toggle or scrim is set up.
        menu = activity?.supportFragmentManager?.findFragmentById(R.id.fragment) as? SideMenu? ?: return
        menu?.setSelectedColor(selectedColor)
        menu?.setNotSelectedColor(notSelectedColor)

        if(isColorBackground)
            menu?.setBackgroundColor(backgroundColor)
        else
            menu?.setBackground(backgroundColor)

        menu?.setWidth(width)

        (menu as? SideMenu)?.setSelectionMode(selectionMode)
        // Works only because menu was assigned just above.
        setMenuOptions(objects)

        val toggle: ActionBarDrawerToggle = object : ActionBarDrawerToggle(
            activity,
            drawerLayout,
            toolbar,
            R.string.empty,
            R.string.empty
        ) {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                //This boolean allows to choose if the drawer icon will push the page or just slide over it
                if(pushContent)
                    // Shifts the page by the drawer's visible width; for example, a 300 px drawer
                    // at slideOffset 0.5 moves the container 150 px right, or -150 px when isRTL
                    // is set. With pushContent false the drawer slides over the page.
                    container?.translationX = (if(isRTL) -1 else 1) * drawerView.width * slideOffset
            }
        }

        // Toggles the start-side drawer: closes it if open, otherwise opens it.
        toggle.setToolbarNavigationClickListener { view: View? ->
            when {
                drawerLayout?.isDrawerOpen(GravityCompat.START) == true -> drawerLayout.closeDrawer(
                    GravityCompat.START
                )
                else -> drawerLayout?.openDrawer(GravityCompat.START)
            }
        }

        // The toggle must be registered before syncState so that its icon follows later slides and
        // matches the drawer's current open or closed state.
        drawerLayout?.addDrawerListener(toggle)
        toggle.syncState()

        drawerLayout?.setScrimColor(scrimColor)
    }

    fun setBottomMenu(
        activity: FragmentActivity?,
        menuContainer: ViewGroup?,
        objects: List<Any?>?,
        selectedColor: Int,
        notSelectedColor: Int,
        backgroundColor: Int,
        navigationMode : BottomMenu.NavigationMode?
    ) {

        activity?.layoutInflater?.let {
            BottomMenuFragmentBinding.inflate(
                it,
                menuContainer,
                true
            )
        }

        // Same lookup as the side menu; if the fragment is missing or is not a BottomMenu, menu is
        // left unchanged and nothing below runs. A null activity skips inflation and reaches this
        // return.
        menu = activity?.supportFragmentManager?.findFragmentById(R.id.fragment) as? BottomMenu? ?: return
        menu?.setSelectedColor(selectedColor)
        menu?.setNotSelectedColor(notSelectedColor)
        menu?.setBackgroundColor(backgroundColor)
        (menu as? BottomMenu)?.setNavigationMode(navigationMode)
        setMenuOptions(objects)
    }

    fun setMenuOptions(menuOptions : List<Any?>?) {
        // No-op until one of the setup methods has stored a menu.
        if(menu == null) return
        menu?.setMenuOptions(menuOptions)
    }

    fun setSelectedMenuOption(menuOption : Any?) {
        if(menu == null) return
        menu?.setItemSelected(menuOption)
    }

    fun setOnProfileContainerListener(listener: OnProfileContainerClickedListener?) {
        if(menu == null) return
        // Profile and social listeners exist only on SideMenu, so with a bottom menu the call is
        // logged and ignored.
        if(menu !is SideMenu) {
            Log.w(TAG, "Trying to set a profile click listener on a bottom menu??? Are you stupid?")
            return
        }
        (menu as SideMenu).setProfileClickedListener(listener)
    }

    fun setOnSocialClickListener(listener: OnSocialClickListener?) {
        if(menu == null) return
        if(menu !is SideMenu) {
            Log.w(TAG, "Trying to set a social click listener on a bottom menu??? Are you stupid?")
            return
        }
        (menu as SideMenu).setSocialClickListener(listener)
    }

    fun setMenuProfile(profile: ProfilesResponse.Profile?, email: String?, profileName: String?) {
        var currentImageUrl: String? = profile?.image?.imageUrl
        // Uses the profile image first; a relative path is turned into an absolute one by
        // appending "../" and the path to the API base URL, so "img/a.png" becomes base +
        // "../img/a.png".
        if (currentImageUrl != null && currentImageUrl.isNotEmpty()) {
            val url = Uri.parse(currentImageUrl)
            currentImageUrl = when {
                url.isRelative == true -> ApiUtils.getBaseUrl() + "../" + currentImageUrl
                else -> currentImageUrl
            }
            setMenuProfile(null, null, null, currentImageUrl, email, profileName)
        } else {
            // If there is no image URL on the image field, we check the avatars
            var currentAvatarUrl: String? = profile?.avatar?.url

            // Falls back to the avatar, whose relative paths resolve under "../avatars/" instead.
            if(currentAvatarUrl != null && currentAvatarUrl.isNotEmpty()) {
                val url = Uri.parse(currentAvatarUrl)
                currentAvatarUrl = when {
                    url.isRelative == true -> ApiUtils.getBaseUrl() + "../avatars/" + currentAvatarUrl
                    else -> currentAvatarUrl
                }
            } else {
                // With neither an image nor an avatar, an empty string is passed on as the image
                // URL.
                currentAvatarUrl = ""
            }
            setMenuProfile(null, null, null, currentAvatarUrl, email, profileName)
        }
    }

    /**
     * The public path passes null for userType, logoUrl and greetingText, so the greeting and logo
     * steps are skipped and setUserType gets null.
     */
    private fun setMenuProfile(userType: String?, logoUrl: String?, greetingText: String?, imageUrl: String?, email: String?, profileName: String?) {
        if (isBottomMenu()) return

        if (greetingText != null) (menu as? SideMenu)?.setGreetingText()

        if (logoUrl != null) (menu as? SideMenu)?.setLogoImageUrl(logoUrl)

        (menu as? SideMenu)?.setUserType(userType)
        (menu as? SideMenu)?.setProfileImageUrl(imageUrl)
        (menu as? SideMenu)?.setEmail(email)
        (menu as? SideMenu)?.setProfileName(profileName)
    }

    fun setMenuSocialNetworks(socialNetworks : List<Any?>?) {
        // Only a side menu shows social links; when Globals.showSocialIconsOnSideMenu is not true,
        // an empty list is passed so no icons show.
        if(isSideMenu() == false) return
        (menu as? SideMenu)?.setSocialMedias(when {
            Globals.showSocialIconsOnSideMenu == true -> socialNetworks
            else -> ArrayList()
        })
    }

    fun clearProfile() {
        if(menu == null) return
        // A null menu is not a SideMenu either, so this check alone already covers the null case.
        if(isSideMenu() == false) return
        (menu as? SideMenu)?.clearProfile()
    }

    fun isSideMenu() : Boolean {
        return menu is SideMenu
    }

    fun isBottomMenu() : Boolean {
        return menu is BottomMenu
    }

    fun getSelectedPosition() : Int {
        // Returns 0 when no menu is set or it has been collected.
        return menu?.selectedPosition ?: 0
    }

    fun getOnMenuOptionClickedListener() : OnMenuOptionClickedListener? {
        return menu?.onMenuOptionClickedListener
    }

    fun setOnMenuOptionClickedListener(listener: OnMenuOptionClickedListener?) {
        if(menu == null) return
        menu?.setMenuOptionClickedListener(listener)
    }
}
