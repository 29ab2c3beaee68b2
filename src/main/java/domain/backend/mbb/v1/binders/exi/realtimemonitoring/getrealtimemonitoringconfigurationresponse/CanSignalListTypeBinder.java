/*
 * Reads a list element whose repeated canSignal children are each bound by CanSignalTypeBinder and
 * collects them, in document order, into a CanSignalListType. After the start element is checked,
 * a loop steps the shared reader one event at a time. Each canSignal start is handed to the child
 * binder through a local context whose name is set to that child's name, and the loop stops on
 * event 2 or 9. The finished object is then returned and also written to the caller's context
 * model.
 */
package domain.backend.mbb.v1.binders.exi.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.CanSignalListType;
import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.CanSignalType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Deserializes a {@linkplain CanSignalListType} from data in Exi
 * format
 *
 */
public class CanSignalListTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {

        try {
            // binding context for CanSignalListType
            ExiBindingContext exiBindingContext = (ExiBindingContext) context;
            Reader reader = exiBindingContext.reader;
            // One local context is reused for every child; only its name changes per child, so it
            // always carries the name of the child currently being delegated.
            ExiBindingContext localBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse", exiBindingContext.name);

            // to get the type we have to read the first element
            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            // create new CanSignalListType object which will store all the information
            CanSignalListType canSignalListType = new CanSignalListType();

            // iterate till find the element end
            boolean isLast = reader.eventType == 2 || reader.eventType == 9;
            while (!isLast) {

                // iterate one event
                reader.next();

                // decides what to do depending on the event
                switch (reader.eventType) {

                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    case 1:
                        // start of a child element
                        localBindingContext.name = reader.localName;

                        // Other child names are not bound. The loop relies on the child binder
                        // having moved the reader past each canSignal's end event, because any end
                        // event seen here stops this loop.
                        if ("canSignal".equals(reader.localName)) {
                            // CanSignal field
                            IModelBinder canSignalBinder = new CanSignalTypeBinder();
                            Object model = canSignalBinder.parse(localBindingContext);
                            // The list is created lazily, so with no canSignal children
                            // getCanSignal() stays null rather than returning an empty list. Three
                            // canSignal children give a list of three entries in the order they
                            // were read.
                            if (canSignalListType.getCanSignal() == null) {
                                // new list
                                canSignalListType.setCanSignal(new ArrayList<>());
                            }
                            canSignalListType.getCanSignal().add((CanSignalType) model);
                        }
                        break;

                    case 2:
                        isLast = true;
                        break;

                    case 9:
                        isLast = true;
                        break;

                }

                if (isLast) {
                    // avoids calling next() after END_DOCUMENT exception
                    break;
                }
            }

            // go to the end element for CanSignalListType
            ExiUtils.require(reader, 2, null, null);

            exiBindingContext.model = canSignalListType;
            return canSignalListType;

        } catch (NumberFormatException nfe) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
