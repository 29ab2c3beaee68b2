/*
 * Fills an SfLoginRequestType whose only bound child is ecuList. After the start element is
 * checked, the loop advances the shared reader. An ecuList start element is handed to
 * EcuListTypeBinder, which reads the whole list, and its result is set on the model. Event type 2
 * or 9 ends the loop and event 0 aborts with a BinderException; the end element is then checked
 * before the model is stored in the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatespecialfunctionloginrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest.EcuListType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest.SfLoginRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/** 
 * Parser for the SfLoginRequestType class.
 *
 */
public class SfLoginRequestTypeBinder implements IModelBinder {

	/** 
     * {@inheritDoc}
     */
	@Override
	public Object parse(BindingContext context) throws BinderException {
		SfLoginRequestType model;
		try {
            // prepare the context of the model
			Reader reader = ((ExiBindingContext)context).reader;
            // Reused for every child; the loop rewrites its name before each dispatch.
            ExiBindingContext newContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", ((ExiBindingContext)context).name);
            // event type 1: start element
            ExiUtils.require(reader, 1, null, ((ExiBindingContext)context).name);
            
            model = new SfLoginRequestType();

            // complete the elements of the model.
            boolean modelComplete = false;
            // An element with no children leaves the reader on event 2 or 9 here, so the loop
            // never runs and ecuList is left unset.
            if (reader.eventType == 2 || reader.eventType == 9) {
                modelComplete = true;
            }
            
            while (!modelComplete) {
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    case 1:
                        // EcuListTypeBinder passes this name to ExiUtils.require, so the start
                        // element it checks is the one just read.
                        newContext.name = reader.localName;
                        if ("ecuList".equals(reader.localName)) {
                            IModelBinder binder;
                            Object submodel;
                            binder = new EcuListTypeBinder();
                            submodel = binder.parse(newContext);
                            // A second ecuList element would be parsed too and set in place of the
                            // first.
                            model.setEcuList((EcuListType)submodel);
                        }
                    	// Unmatched start elements bind nothing, and the loop continues with the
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
            // Each caught failure is logged under this class name and rethrown as BinderException
            // with the same message and cause.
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
