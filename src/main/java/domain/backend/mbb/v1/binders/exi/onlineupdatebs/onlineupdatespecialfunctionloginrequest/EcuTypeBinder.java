/*
 * Reads one ecu element into an EcuType whose fields are all kept as strings. After its start
 * element is checked, the loop advances the shared reader. For each child start element whose
 * local name matches a known field, it lets SimpleTypeBinder read that child and stores the
 * returned text with no conversion. Event type 2 or 9 ends the loop and event 0 aborts with a
 * BinderException; the end element is then checked and the model is written into the caller's
 * context. EcuListTypeBinder calls this once per ecu element and appends the returned value.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatespecialfunctionloginrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest.EcuType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/** 
 * Parser for the EcuType class.
 *
 */
public class EcuTypeBinder implements IModelBinder {

	/** 
     * {@inheritDoc}
     */
	@Override
	public Object parse(BindingContext context) throws BinderException {
		EcuType model;
		try {
            // prepare the context of the model
			Reader reader = ((ExiBindingContext)context).reader;
            // A single child context is shared by all eight fields, and only its name changes
            // between children.
            ExiBindingContext newContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", ((ExiBindingContext)context).name);
            // event type 1: start element
            ExiUtils.require(reader, 1, null, ((ExiBindingContext)context).name);
            
            model = new EcuType();

            // complete the elements of the model.
            boolean modelComplete = false;
            // An empty ecu element leaves the reader on event 2 or 9, so no field is read and no
            // setter is called.
            if (reader.eventType == 2 || reader.eventType == 9) {
                modelComplete = true;
            }
            
            while (!modelComplete) {
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    case 1:
                        // Stored before dispatch so the child binder receives this field's name in
                        // the context.
                        newContext.name = reader.localName;
                        if ("checksum".equals(reader.localName)) {
                            IModelBinder binder;
                            Object submodel;
                            binder = new SimpleTypeBinder();
                            submodel = binder.parse(newContext);
                            // This method does not trim or validate; the string SimpleTypeBinder
                            // returns is stored, and a repeated element calls the setter again
                            // with the later value.
                            model.setChecksum((String)submodel);
                            // Each matched branch breaks out of the switch, so the checks work as
                            // an else-if chain; matching is exact and case-sensitive, so EcuId
                            // would not match ecuId.
                            break;
                        }
                        if ("ecuChallenge".equals(reader.localName)) {
                            IModelBinder binder;
                            Object submodel;
                            binder = new SimpleTypeBinder();
                            submodel = binder.parse(newContext);
                            model.setEcuChallenge((String)submodel);
                            break;
                        }
                        if ("ecuId".equals(reader.localName)) {
                            IModelBinder binder;
                            Object submodel;
                            binder = new SimpleTypeBinder();
                            submodel = binder.parse(newContext);
                            model.setEcuId((String)submodel);
                            break;
                        }
                        if ("fazitId".equals(reader.localName)) {
                            IModelBinder binder;
                            Object submodel;
                            binder = new SimpleTypeBinder();
                            submodel = binder.parse(newContext);
                            model.setFazitId((String)submodel);
                            break;
                        }
                        if ("statusImmobilizer".equals(reader.localName)) {
                            IModelBinder binder;
                            Object submodel;
                            binder = new SimpleTypeBinder();
                            submodel = binder.parse(newContext);
                            model.setStatusImmobilizer((String)submodel);
                            break;
                        }
                        if ("statusImmobilizerSlaves".equals(reader.localName)) {
                            IModelBinder binder;
                            Object submodel;
                            binder = new SimpleTypeBinder();
                            submodel = binder.parse(newContext);
                            model.setStatusImmobilizerSlaves((String)submodel);
                            break;
                        }
                        if ("statusShe".equals(reader.localName)) {
                            IModelBinder binder;
                            Object submodel;
                            binder = new SimpleTypeBinder();
                            submodel = binder.parse(newContext);
                            model.setStatusShe((String)submodel);
                            break;
                        }
                        if ("transponderId".equals(reader.localName)) {
                            IModelBinder binder;
                            Object submodel;
                            binder = new SimpleTypeBinder();
                            submodel = binder.parse(newContext);
                            model.setTransponderId((String)submodel);
                        }
                    	// The last branch has no break of its own and shares this one, which also
                    	// covers unmatched names: they set nothing, and the loop reads the next
                    	// event.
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
                // Exits as soon as an end event is seen, so no further event is read before the
                // end-element check.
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
            // Each failure is logged with this class's name and rethrown as BinderException
            // carrying the original message and cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            // Decoder errors from the EXI reader are wrapped the same way.
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
