/*
 * Fills a RepairResultRequestType from the child elements of its start element. After the start
 * element is checked, a loop advances the shared reader one event at a time. Each start element is
 * dispatched by local name to SimpleTypeBinder, and the returned text is converted: timestamp
 * through DatatypeHandler.parseDateTime, code through Long.parseLong, and detailCode and
 * detailText kept as strings. Event type 2 or 9 ends the loop, after which the end element is
 * checked and the model is stored in the caller's context; event 0 aborts with a BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdaterepairresultrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequestType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/** 
 * Parser for the RepairResultRequestType class.
 *
 */
public class RepairResultRequestTypeBinder implements IModelBinder {

	/** 
     * {@inheritDoc}
     */
	@Override
	public Object parse(BindingContext context) throws BinderException {
		RepairResultRequestType model;
		try {
            // prepare the context of the model
			Reader reader = ((ExiBindingContext)context).reader;
            // One child context is reused for every field, and its name is overwritten before each
            // child parse.
            ExiBindingContext newContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateRepairResultRequest", ((ExiBindingContext)context).name);
            // event type 1: start element
            ExiUtils.require(reader, 1, null, ((ExiBindingContext)context).name);
            
            model = new RepairResultRequestType();

            // complete the elements of the model.
            boolean modelComplete = false;
            // If the reader already sits on event 2 or 9 right after the start element, the
            // element is empty, the loop is skipped and every field stays unset.
            if (reader.eventType == 2 || reader.eventType == 9) {
                modelComplete = true;
            }
            
            while (!modelComplete) {
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    case 1:
                        // Set before dispatch so the child binder receives this element's name in
                        // its context.
                        newContext.name = reader.localName;
                        // A repeated element calls its setter again with the later value.
                        if ("timestamp".equals(reader.localName)) {
                            IModelBinder binder;
                            Object submodel;
                            binder = new SimpleTypeBinder();
                            submodel = binder.parse(newContext);
                            model.setTimestamp(DatatypeHandler.parseDateTime((String)submodel));
                            // This break leaves the switch, not the loop, so the if chain acts
                            // like else-if and one element binds at most one field.
                            break;
                        }
                        if ("code".equals(reader.localName)) {
                            IModelBinder binder;
                            Object submodel;
                            binder = new SimpleTypeBinder();
                            submodel = binder.parse(newContext);
                            // Long.parseLong accepts an optional sign and decimal digits only:
                            // "42" gives 42, while "4.2", "" or a value beyond the long range
                            // throws NumberFormatException, which is caught below.
                            model.setCode(Long.parseLong((String)submodel));
                            break;
                        }
                        if ("detailCode".equals(reader.localName)) {
                            IModelBinder binder;
                            Object submodel;
                            binder = new SimpleTypeBinder();
                            submodel = binder.parse(newContext);
                            model.setDetailCode((String)submodel);
                            break;
                        }
                        if ("detailText".equals(reader.localName)) {
                            IModelBinder binder;
                            Object submodel;
                            binder = new SimpleTypeBinder();
                            submodel = binder.parse(newContext);
                            model.setDetailText((String)submodel);
                        }
                    	// Start elements with any other name set nothing on the model, and the
                    	// loop moves to the next event.
                    	break;

                    case 9:
                    	modelComplete = true;
                        break;

                    case 2:
                        // the current instance of the object is fully parsed
                        modelComplete = true;
                        break;

                    default:
                        break;
                }
                if (modelComplete) {
                    break;
                }
            }
            
            // we ack the END_ELEMENT (event type 2)
            ExiUtils.require(reader, 2, null, null);
            // store the result in the context
            ((ExiBindingContext)context).model = model;
            
            return model;

        } catch (NumberFormatException e) {
            // Failures, including a non-numeric code, are logged with the class name and rethrown
            // as BinderException with the original cause.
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
