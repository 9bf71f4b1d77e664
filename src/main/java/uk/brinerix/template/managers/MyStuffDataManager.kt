/*
 * Holds the last tab index, -1 until a caller sets it.
 */
package uk.brinerix.template.managers

import javax.inject.Inject

class MyStuffDataManager @Inject constructor(){

    var lastTabIndex = -1

}
