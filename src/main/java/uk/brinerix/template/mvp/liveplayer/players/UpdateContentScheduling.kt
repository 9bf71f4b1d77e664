/*
 * Merges every collected response's scheduling entries and hands the result to the content in one
 * update.
 */
package uk.brinerix.template.mvp.liveplayer.players

import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.models.dto.SchedulingResponse

class UpdateContentScheduling(
    private val content: Contents?,
    private val schedulingResponseList: List<SchedulingResponse>,
) : () -> Unit {
    override fun invoke() {
        // With null content nothing happens, while an empty response list yields an empty update.
        content?.let {
            // Merge all responses, dropping schedulings with the same textual form
            val schedulingList: List<Scheduling> = schedulingResponseList
                .map { it.data }
                .flatten()
                .distinctBy { s -> s.toString() }
            // Order follows the responses, so [[a,b],[b2,c]] with b2 printing like b gives
            // [a,b,c], keeping the first occurrence.
            it.updateScheduling(schedulingList)
        }
    }
}
