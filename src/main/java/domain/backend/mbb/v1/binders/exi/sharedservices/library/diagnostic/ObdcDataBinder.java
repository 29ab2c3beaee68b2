/*
 * Binds one EXI element into ObdcData: its version attribute plus a list of DataGroup children.
 * parse reads the reader's events in order. Each dataGroup start element is handed to a new
 * DataGroupBinder through a shared sub-context, and the group it returns is appended to the list.
 * The first end event seen closes the element. The result is then stored on the caller's context
 * and returned, with decoder and I/O failures rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.diagnostic;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.DataGroup;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class ObdcDataBinder implements IModelBinder {
    /**
     * Reads only version, and a missing value text becomes an empty string.
     */
    private void handleAttribute(Reader reader, ObdcData model) throws EFXException, IOException {
        String attributeName = reader.localName;
        if ("version".equals(attributeName)) {
            String value = reader.value;
            model.setVersion((value == null) ? "" : value);
        }
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;

            String namespace = "http://www.vw.com/mbb/diagnostic";
            // The shared sub-context gets each child's name just before the DataGroupBinder call.
            // That binder uses this name as its own expected element, so its text check matches
            // dataGroup. The sub-binder also writes each group to subCtx.model, so after the loop
            // that field holds the last group.
            ExiBindingContext subCtx = new ExiBindingContext(reader, null, namespace, ctx.name);
            // Runs with start-element code 1 and the caller's element name.
            ExiUtils.require(reader, 1, null, ctx.name);

            ObdcData returnModel = new ObdcData();

            int currentEventType;
            // If the reader is already on an end event, version and the group list are both left
            // unset.
            boolean done = ((reader.eventType == 2) || (reader.eventType == 9));
            while (!done) {
                reader.next();
                currentEventType = reader.eventType;
                switch (currentEventType) {

                    case 1:

                        // Start Element
                        subCtx.name = reader.localName;

                        if ("dataGroup".equals(reader.localName)) {
                            IModelBinder subBinder = new DataGroupBinder();
                            Object objectInsideArray = subBinder.parse(subCtx);
                            // The list is created only when the first dataGroup appears. With no
                            // dataGroup children, getDataGroup stays null instead of an empty
                            // list. Groups are kept in document order, and duplicates are kept.
                            if (returnModel.getDataGroup() == null) {
                                returnModel.setDataGroup(new ArrayList<>());
                            }
                            // The sub-binder result is cast to DataGroup. DataGroupBinder always
                            // returns that type.
                            returnModel.getDataGroup().add((DataGroup) objectInsideArray);
                        }

                        break;

                    case 3:

                        // Attribute
                        handleAttribute(reader, returnModel);

                        break;

                    case 2:
                    case 9:
                        // End of element or document
                        done = true;
                        break;

                    case 0:
                        // Code 0 stops binding with an exception, and any groups collected so far
                        // are dropped.
                        throw new BinderException("Invalid Xml format!");
                }

                if (done) break;
            }

            // Runs with end-element code 2 once the loop has stopped.
            ExiUtils.require(reader, 2, null, null);

            // The whole ObdcData is placed on the caller's context as well as returned.
            ctx.model = returnModel;

            return returnModel;

        } catch (NumberFormatException e) {

            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);

            throw new BinderException(e.getMessage(), e);

        } catch (IOException e) {

            Log.e(getClass().getName(), "I/O error while binding", e);

            throw new BinderException(e.getMessage(), e);

        } catch (EFXException e) {

            Log.e(getClass().getName(), "EXI decoder error", e);

            throw new BinderException(e.getMessage(), e);
        }

    }

}
