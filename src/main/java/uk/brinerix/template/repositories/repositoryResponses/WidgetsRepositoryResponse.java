package uk.brinerix.template.repositories.repositoryResponses;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.dto.Widgets;

/**
 * The answers of WidgetsRepository, on the main thread: one callback per operation, onError for any failure.
 */
public interface WidgetsRepositoryResponse {

    void onGetAllWidgets(ArrayList<Widgets> widgets);

    void onDeleteAllWidgets(int res);

    void onAddAllWidgets(List<Long> res);

    void onGetWidget(Widgets res);

    void onAddWidget(long res);

    void onRemoveWidget(int res);

    void onGetAndRemove(Widgets widgets, int removeResponse);

    void onError(Throwable e);
}
