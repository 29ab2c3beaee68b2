/*
 * Collects the repeated dataGroupId children of a list element into a DataGroupsToBeSentListType
 * as a list of strings in document order. After the start element is checked, a loop advances the
 * shared reader one event at a time. It delegates each dataGroupId start to SimpleTypeBinder
 * through a reused local context renamed per child, and it stops on event 2 or 9. The result is
 * returned and also placed in the caller's context model.
 */
package domain.backend.mbb.v1.binders.exi.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.DataGroupsToBeSentListType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Deserializes a {@linkplain DataGroupsToBeSentListType} from data in Exi
 * format
 *
 */
public class DataGroupsToBeSentListTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {

        try {
            // binding context for DataGroupsToBeSentListType
            ExiBindingContext exiBindingContext = (ExiBindingContext) context;
            Reader reader = exiBindingContext.reader;
            // A single local context serves every child; only its name is changed before each
            // delegation.
            ExiBindingContext localBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse", exiBindingContext.name);

            // to get the type we have to read the first element
            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            // create new DataGroupsToBeSentListType object which will store all the information
            DataGroupsToBeSentListType dataGroupsToBeSentListType = new DataGroupsToBeSentListType();

            // iterate till find the element end
            boolean isLast = reader.eventType == 2 || reader.eventType == 9;
            while (!isLast) {

                // iterate one event
                reader.next();

                // decides what to do depending on the event
                switch (reader.eventType) {

                    // Event 0 is treated as malformed input and aborts the bind with
                    // BinderException.
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    case 1:
                        // start of a child element
                        localBindingContext.name = reader.localName;

                        if ("dataGroupId".equals(reader.localName)) {
                            // DataGroupId field
                            if (dataGroupsToBeSentListType.getDataGroupId() == null) {
                                // new list
                                dataGroupsToBeSentListType.setDataGroupId(new ArrayList<>());
                            }
                            IModelBinder dataGroupIdBinder = new SimpleTypeBinder();
                            Object model = dataGroupIdBinder.parse(localBindingContext);
                            // Values are appended as read, duplicates included: children A, B and
                            // A give the list [A, B, A].
                            dataGroupsToBeSentListType.getDataGroupId().add((String) model);

                        }
                        break;

                    // Any end event ends the loop, so the loop relies on SimpleTypeBinder having
                    // consumed each dataGroupId through its own end. A child with another name and
                    // nested content would reach this case first.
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

            // go to the end element for DataGroupsToBeSentListType
            ExiUtils.require(reader, 2, null, null);

            // The closing-element requirement above runs with no name once the reader sits at the
            // ending event; only after it passes is the model published to the caller's context.
            exiBindingContext.model = dataGroupsToBeSentListType;
            return dataGroupsToBeSentListType;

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
