/*
 * Collects the repeated ecu children of a list element into an EcuListType. After the start
 * element is checked, the loop reads events from the shared reader. It passes each ecu start
 * element to EcuTypeBinder, which consumes that element through its end, and appends the result.
 * Event type 2 or 9 ends the loop, after which the end element is checked and the model is stored
 * in the caller's context; event 0 aborts with a BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatespecialfunctionloginrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest.EcuListType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest.EcuType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/** 
 * Parser for the EcuListType class.
 *
 */
public class EcuListTypeBinder implements IModelBinder {

	/** 
     * {@inheritDoc}
     */
	@Override
	public Object parse(BindingContext context) throws BinderException {
		EcuListType model;
		try {
            // prepare the context of the model
			Reader reader = ((ExiBindingContext)context).reader;
            // The child context keeps this element's name only until the loop overwrites it with
            // each child's local name.
            ExiBindingContext newContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", ((ExiBindingContext)context).name);
            // event type 1: start element
            ExiUtils.require(reader, 1, null, ((ExiBindingContext)context).name);
            
            model = new EcuListType();

            // complete the elements of the model.
            boolean modelComplete = false;
            // An element with no children leaves the reader on event 2 or 9 here, so the loop is
            // skipped and no list is created.
            if (reader.eventType == 2 || reader.eventType == 9) {
                modelComplete = true;
            }
            
            while (!modelComplete) {
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    case 1:
                        // EcuTypeBinder passes this name to ExiUtils.require for the child's start
                        // element, so it must be set before the call.
                        newContext.name = reader.localName;
                        if ("ecu".equals(reader.localName)) {
                            IModelBinder binder;
                            Object submodel;
                            binder = new EcuTypeBinder();
                            submodel = binder.parse(newContext);
                            // The list is created lazily on the first ecu, so with zero ecu
                            // children setEcu is never called; three ecu children produce a list
                            // of three in document order.
                            if (model.getEcu() == null) {
                                model.setEcu(new ArrayList<EcuType>());
                            }
                            model.getEcu().add((EcuType)submodel);
                        }
                    	// Children with any other name are not bound, and the loop moves to the
                    	// next event.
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
            // Number format, I/O and decoder errors inside EcuTypeBinder are already wrapped
            // there, so these catches cover this method's own reads.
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
