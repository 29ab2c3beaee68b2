package domain.backend.mbb.v1.binders.exi.infocall.infocallccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.IdCriteriaType;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.IdTransferMethodsType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * This class is the binder for the idTransferMethodsType.
 *
 */
public class IdTransferMethodsTypeBinder implements IModelBinder {

	/**
	 * This method parses a BindingContext containing an IdTransferMethodsType
         * into a model object. One BindingContext is reused for parsing every child element
         * of this complexType; the parsing of non-simple types is delegated to another binder.
         * Parsing stops when the end tag ("</>") or the document end is reached.
	 * 
         * @param bindingContext - ExiBindingContext used during binding
         * @return Object containing the IdTransferMethodsType parsed model
	 * @throws BinderException if the input is invalid or cannot be decoded
	 */
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
            try {
                ExiBindingContext ctx = (ExiBindingContext) bindingContext;
                Reader in = ctx.reader;
                // Each idTransferMethod entry is bound through this shared context on the same
                // reader.
                ExiBindingContext inCtx = new ExiBindingContext(in, null, "http://www.carmaker.example/mbb/infocallCcssCallRequest",ctx.name);
	        
                // A start tag with the caller's name must be current on entry.
                ExiUtils.require(in, 1, null, ctx.name);
                IdTransferMethodsType model = new IdTransferMethodsType();    
                    
                // An element that starts at an end tag or the document end keeps the list null
                // rather than empty.
                boolean endReached = in.eventType == 2 || in.eventType == 9;
		/* parse all child elements until "</>" is read */
                while(!endReached) {	                        
                    // Step past the start tag, or past the end of the previous entry.
                    in.next();
                    switch(in.eventType){
                        case 0: /* invalid */
                            throw new BinderException("Invalid Xml format!");
                        case 1: /* start tag */
                            // The enum binder checks its start tag against this name, so it must
                            // be set first.
                            inCtx.name = in.localName;
			    if ("idTransferMethod".equals(in.localName)){
                                // This is a repeating element: each occurrence is appended in
                                // document order, and none are overwritten.
                                IModelBinder sBinder = new IdCriteriaTypeBinder();
                                Object sObj = sBinder.parse(inCtx);
                                // The list is created lazily, so a model with no idTransferMethod
                                // entries has a null list, not an empty one.
                                if (model.getIdTransferMethod() == null){
                                    model.setIdTransferMethod(new ArrayList<IdCriteriaType>());
                                }
				// An entry with no text is added as null, since the enum binder returns null when
				// there is no character content.
				model.getIdTransferMethod().add((IdCriteriaType) sObj);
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
                        
                // The end tag (type 2) that ended the loop must be current here.
                ExiUtils.require(in, 2, null, null);
                ctx.model = model;
                return model;
            } catch (NumberFormatException e) {
        	// No numeric parsing happens here. The handler only wraps errors raised by nested
        	// code.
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
