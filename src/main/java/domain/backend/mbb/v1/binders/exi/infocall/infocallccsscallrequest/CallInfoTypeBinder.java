package domain.backend.mbb.v1.binders.exi.infocall.infocallccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CallInfoType;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.IdTransferMethodsType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class is the binder for the callInfoType.
 *
 */
public class CallInfoTypeBinder implements IModelBinder {

	/**
	 * This method parses a BindingContext containing a CallInfoType
         * into a model object. One BindingContext is reused for parsing every child element
         * of this complexType; the parsing of non-simple types is delegated to another binder.
         * Parsing stops when the end tag ("</>") or the document end is reached.
	 * 
         * @param bindingContext - ExiBindingContext used during binding
         * @return Object containing the CallInfoType parsed model
	 * @throws BinderException if the input is invalid or cannot be decoded
	 */
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
                        ExiBindingContext ctx = (ExiBindingContext) bindingContext;
                        Reader in = ctx.reader;
                        // The namespace here differs from the call-center response binder. Every
                        // child type below is bound under the infocallCcssCallRequest namespace.
                        ExiBindingContext inCtx = new ExiBindingContext(in, null, "http://www.carmaker.example/mbb/infocallCcssCallRequest",ctx.name);
	        
                        ExiUtils.require(in, 1, null, ctx.name);
                        CallInfoType model = new CallInfoType();    
                    
                        // The loop never runs if the reader is already at an end tag (2) or the
                        // document end (9).
                        boolean endReached = in.eventType == 2 || in.eventType == 9;
			/* parse all child elements until "</>" is read */
                        while(!endReached) {	                        
                            // Step past this element's own start tag, or past the end of the child
                            // just parsed.
                            in.next();
                            switch(in.eventType){
                                case 0: /* invalid */
                                    throw new BinderException("Invalid Xml format!");
                                case 1: /* start tag */
                                    // Set before each delegation so the child binder's start-tag
                                    // check uses this child's name.
                                    inCtx.name = in.localName;
				    if ("requestId".equals(in.localName)){
                                        IModelBinder sBinder = new SimpleTypeBinder();
                                        Object sObj = sBinder.parse(inCtx);
                                        // requestId must be a decimal integer within long range.
                                        // For example, "42" gives 42L. "4.2", an empty string, or
                                        // a null value throw NumberFormatException, which is
                                        // reported as a BinderException below.
                                        model.setRequestId(Long.parseLong((String) sObj));
                                    }else if("callcenterPhoneNumber".equals(in.localName)){
                                        IModelBinder sBinder = new SimpleTypeBinder();
                                        Object sObj = sBinder.parse(inCtx);
                                        model.setCallcenterPhoneNumber((String) sObj);
                                    }else if ("idTransferMethods".equals(in.localName)) {
				    	// idTransferMethods is a complex type and is parsed by its own binder on
				    	// the shared reader.
				    	IModelBinder sBinder = new IdTransferMethodsTypeBinder();
				    	Object sObj = sBinder.parse(inCtx);
				    	model.setIdTransferMethods((IdTransferMethodsType)sObj);
				    }else if("ticketId".equals(in.localName)){
                                        IModelBinder sBinder = new SimpleTypeBinder();
                                        Object sObj = sBinder.parse(inCtx);
                                        // ticketId follows the same rule as requestId: "1001"
                                        // gives 1001L, while non-numeric text fails the whole
                                        // parse.
                                        model.setTicketId(Long.parseLong((String) sObj));
                                    }else if("secretId".equals(in.localName)){
                                        IModelBinder sBinder = new SimpleTypeBinder();
                                        Object sObj = sBinder.parse(inCtx);
                                        model.setSecretId((String) sObj);
                                    }
                                    // Unrecognised child names set no field. Repeated names
                                    // overwrite the earlier value.
                                    break;
                                case 2: /* end tag */
                                case 9: /* document end */
                                    endReached = true;
                            }

                            /* stop parsing if the end tag or document end is reached */
                            if(endReached){
                                break;
                            }
                        }
                        
                        ExiUtils.require(in, 2, null, null);
			// The model is published on the caller's context before it is returned.
			ctx.model = model;
			return model;
                        
                } catch (NumberFormatException e) {
                        // The only NumberFormatException source here is the Long.parseLong calls
                        // for requestId and ticketId.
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
