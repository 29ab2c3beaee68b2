package domain.backend.mbb.v1.binders.exi.infocall.infocallcallcenterresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.infocall.infocallccsscallrequest.CrqmResponseTypeBinder;
import domain.backend.mbb.v1.models.infocall.infocallcallcenterresponse.InfocallCallCenterResponseType;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CrqmResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class is the binder for the infocallCallCenterResponseType.
 *
 */
public class InfocallCallCenterResponseTypeBinder implements IModelBinder {

	/**
	 * This method parses a BindingContext containing a InfocallCallCenterResponseType
         * into a model object. One BindingContext is reused for parsing every child element
         * of this complexType; the parsing of non-simple types is delegated to another binder.
         * Parsing stops when the end tag ("</>") or the document end is reached.
	 * 
         * @param bindingContext - ExiBindingContext used during binding
         * @return Object containing the InfocallCallCenterResponseType parsed model
	 * @throws BinderException if the input is invalid or cannot be decoded
	 */
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
                        ExiBindingContext ctx = (ExiBindingContext) bindingContext;
                        Reader in = ctx.reader;
                        // The child context shares this reader, so every delegated binder advances
                        // the same stream. When a child returns, the next call to in.next()
                        // continues after that child's element. Its name is overwritten for each
                        // child before delegation.
                        ExiBindingContext inCtx = new ExiBindingContext(in, null, "http://www.carmaker.example/mbb/infocallCallCenterResponse",ctx.name);
	        
                        // Event type 1 is a start tag, matched against the element name the caller
                        // gave. The end tag is checked with type 2 once the loop exits.
                        ExiUtils.require(in, 1, null, ctx.name);
                        InfocallCallCenterResponseType model = new InfocallCallCenterResponseType();    
                    
                        // If the reader already sits on an end tag (2) or the document end (9),
                        // the loop is skipped and no child is read.
                        boolean endReached = in.eventType == 2 || in.eventType == 9;
			/* parse all child elements until "</>" is read */
                        while(!endReached) {	                        
                            // Advance first: the current event is this element's own start tag,
                            // which has already been consumed.
                            in.next();
                            switch(in.eventType){
                                case 0: /* invalid */
                                    throw new BinderException("Invalid Xml format!");
                                case 1: /* start tag */
                                    // The name must be set before delegating, because the child
                                    // binder checks its start tag against inCtx.name.
                                    inCtx.name = in.localName;
				    // Only crqmResponse is bound. Other start tags leave the model untouched. A
				    // second crqmResponse replaces the first.
				    if ("crqmResponse".equals(in.localName)) {
				    	IModelBinder sBinder = new CrqmResponseTypeBinder();
				    	Object sObj = sBinder.parse(inCtx);
				    	model.setCrqmResponse((CrqmResponseType)sObj);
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
                        
                        ExiUtils.require(in, 2, null, null);
			// Exposing the result on the caller's context as well as returning it lets callers
			// read it either way.
			ctx.model = model;
			return model;
                        
                } catch (NumberFormatException e) {
                        // No numeric conversion happens in this binder. A NumberFormatException
                        // can still come from a nested binder, and it is wrapped the same way as
                        // decoder and I/O errors.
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
