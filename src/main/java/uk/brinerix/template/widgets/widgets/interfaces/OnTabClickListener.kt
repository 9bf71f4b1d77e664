/*
 * Tab click callback that receives the tab index, a nullable content list and a nullable
 * TabWidget.
 */
package uk.brinerix.template.widgets.widgets.interfaces

import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.widgets.widgets.views.blocks.TabWidget

interface OnTabClickListener {
    fun onTabClicked(tabIndex: Int, content: List<Contents?>?, tabWidget: TabWidget?)
}
