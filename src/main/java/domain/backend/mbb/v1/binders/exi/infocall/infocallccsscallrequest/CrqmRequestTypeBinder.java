/*
 * Reads one EXI element into a CrqmRequestType by walking its child events on a single shared
 * Reader and picking a binder for each child by its local name: plain values go through
 * SimpleTypeBinder as strings, and vehicleSims, vehiclePosition and navigationTarget go to their
 * own binders. The caller must leave the reader on this element's start tag, with ctx.name holding
 * that tag's name. The child binders advance the same reader, so the loop picks up at whatever
 * event follows the child they consumed. The finished model is both returned and stored in
 * ctx.model.
 */
package domain.backend.mbb.v1.binders.exi.infocall.infocallccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.GeoCoordinateBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.LocationBinder;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CrqmRequestType;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.VehicleSimsType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class is the binder for the crqmRequestType.
 *
 */
public class CrqmRequestTypeBinder implements IModelBinder {

	/**
	 * This method parses a BindingContext containing a CrqmRequestType
         * into a model object. One BindingContext is reused for parsing every child element
         * of this complexType; the parsing of non-simple types is delegated to another binder.
         * Parsing stops when the end tag ("</>") or the document end is reached.
	 * 
         * @param bindingContext - ExiBindingContext used during binding
         * @return Object containing the CrqmRequestType parsed model
	 * @throws BinderException if the input is invalid or cannot be decoded
	 */
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
            try {
                ExiBindingContext ctx = (ExiBindingContext) bindingContext;
                Reader in = ctx.reader;
                // One child context serves every child element. It shares this reader and carries
                // the request namespace, and its name is overwritten before each delegation.
                ExiBindingContext inCtx = new ExiBindingContext(in, null, "http://www.carmaker.example/mbb/infocallCcssCallRequest",ctx.name);
	        
                // Precondition check: the current event must be a start tag (code 1) named
                // ctx.name.
                ExiUtils.require(in, 1, null, ctx.name);
                CrqmRequestType model = new CrqmRequestType();    
                    
                // If the reader already sits on an end tag (2) or document end (9), the loop is
                // skipped and an empty model is returned.
                boolean endReached = in.eventType == 2 || in.eventType == 9;
		/* parse all child elements until "</>" is read */
                while(!endReached) {	                        
                    in.next();
                    switch(in.eventType){
                        case 0: /* invalid */
                            throw new BinderException("Invalid Xml format!");
                        case 1: /* start tag */
                            // The child binder checks its start tag against inCtx.name, so the
                            // name must be set before delegating.
                            inCtx.name = in.localName;
			    // Each matching child calls its setter, so a repeated element replaces the earlier
			    // value. Start tags with any other name set no field.
			    if ("serviceId".equals(in.localName)) {
                                IModelBinder sBinder = new SimpleTypeBinder();
                                Object sObj = sBinder.parse(inCtx);
                                model.setServiceId((String)sObj);
                            }else if ("operation".equals(in.localName)) {
                                IModelBinder sBinder = new SimpleTypeBinder();
                                Object sObj = sBinder.parse(inCtx);
                                model.setOperation((String)sObj);
				}else if ("vehicleSims".equals(in.localName)) {
                                // This is a nested complex element, and its binder reads through
                                // the nested element on the shared reader.
                                IModelBinder sBinder = new VehicleSimsTypeBinder();
                                Object sObj = sBinder.parse(inCtx);
                                model.setVehicleSims((VehicleSimsType)sObj);
                            }else if ("vehiclePosition".equals(in.localName)){
                                IModelBinder sBinder = new LocationBinder();
                                Object sObj = sBinder.parse(inCtx);
                                model.setVehiclePosition((Location)sObj);
                            }else if ("hmiLanguage".equals(in.localName)) {
				IModelBinder sBinder = new SimpleTypeBinder();
				Object sObj = sBinder.parse(inCtx);
				model.setHmiLanguage((String)sObj);
			    }else if ("customerPhoneNumber".equals(in.localName)) {
				IModelBinder sBinder = new SimpleTypeBinder();
				Object sObj = sBinder.parse(inCtx);
				model.setCustomerPhoneNumber((String)sObj);
			    }else if ("lastRequestId".equals(in.localName)) {
				IModelBinder sBinder = new SimpleTypeBinder();
				Object sObj = sBinder.parse(inCtx);
				// lastRequestId is kept as the raw string, unlike requestId in CallInfoTypeBinder,
				// which goes through Long.parseLong.
				model.setLastRequestId((String)sObj);
			    }else if ("navigationTarget".equals(in.localName)) {
				IModelBinder sBinder = new GeoCoordinateBinder();
				Object sObj = sBinder.parse(inCtx);
				model.setNavigationTarget((GeoCoordinate)sObj);
                            }
                            break;
                        case 2: /* end tag */
                        case 9: /* document end */
                            // The switch has no default, so characters and any other event codes
                            // are read and passed over.
                            endReached = true;
                    }

                    /* stop parsing if the end tag or document end is reached */
                    if(endReached){
                        break;
                    }
                }
                        
                // After the loop the reader should be on this element's closing tag, and this
                // requires event code 2 there.
                ExiUtils.require(in, 2, null, null);
                // The model is also written into the caller's context, for callers that read
                // ctx.model instead of the return value.
                ctx.model = model;
                return model;
            } catch (NumberFormatException e) {
		// Each caught failure is logged under this class name and rethrown as a BinderException
		// that keeps the original cause.
		Log.e(getClass().getName(), "Error while trying to parse string into a number", e);	
		throw new BinderException(e.getMessage(), e);
            } catch (IOException e) {
		Log.e(getClass().getName(), "I/O error while binding" , e);
		throw new BinderException(e.getMessage(), e);
            } catch (EFXException e) {
		Log.e(getClass().getName(), "EXI decoder error", e);
		throw new BinderException(e.getMessage(), e);
            }
	}
}
