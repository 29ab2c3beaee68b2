package domain.backend.mbb.v1.binders.exi.infocall.infocallccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CallInfoType;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CallcenterInfoType;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CrqmResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class is the binder for the crqmResponseType.
 *
 */
public class CrqmResponseTypeBinder implements IModelBinder {

	/**
	 * This method parses a BindingContext containing a CrqmResponseType
         * into a model object. One BindingContext is reused for parsing every child element
         * of this complexType; the parsing of non-simple types is delegated to another binder.
         * Parsing stops when the end tag ("</>") or the document end is reached.
	 * 
         * @param bindingContext - ExiBindingContext used during binding
         * @return Object containing the CrqmResponseType parsed model
	 * @throws BinderException if the input is invalid or cannot be decoded
	 */
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
            try {
                ExiBindingContext ctx = (ExiBindingContext) bindingContext;
                Reader in = ctx.reader;
                // Both children are complex and parsed by their own binders on this shared reader.
                ExiBindingContext inCtx = new ExiBindingContext(in, null, "http://www.carmaker.example/mbb/infocallCcssCallRequest",ctx.name);
	        
                // A start tag with the caller's name must be current, and the matching end tag is
                // required after the loop.
                ExiUtils.require(in, 1, null, ctx.name);
                CrqmResponseType model = new CrqmResponseType();    
                    
                // If already at an end tag or the document end, the loop is skipped and both
                // fields stay unset.
                boolean endReached = in.eventType == 2 || in.eventType == 9;
		/* parse all child elements until "</>" is read */
                while(!endReached) {	                        
                    // Move past this element's start tag, or past the last child's end.
                    in.next();
                    switch(in.eventType){
                        case 0: /* invalid */
                            throw new BinderException("Invalid Xml format!");
                        case 1: /* start tag */
                            // Set before delegating, because the child binder checks its start tag
                            // against this name.
                            inCtx.name = in.localName;
                            // A second callInfo or callcenterInfo replaces the first. Other names
                            // are ignored.
                            if ("callInfo".equals(in.localName)) {
                                IModelBinder sBinder = new CallInfoTypeBinder();
                                Object sObj = sBinder.parse(inCtx);
                                model.setCallInfo((CallInfoType)sObj);
                            }else if ("callcenterInfo".equals(in.localName)) {
                                    IModelBinder sBinder = new CallcenterInfoTypeBinder();
                                    Object sObj = sBinder.parse(inCtx);
                                    model.setCallcenterInfo((CallcenterInfoType)sObj);
			    }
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
                        
                // The end tag (type 2) must be current after the loop stops.
                ExiUtils.require(in, 2, null, null);
                // The model is stored on the caller's context for callers that read it there.
                ctx.model = model;
                return model;
            } catch (NumberFormatException e) {
		// Number errors come from the nested CallInfoTypeBinder (requestId or ticketId) and are
		// wrapped here.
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
