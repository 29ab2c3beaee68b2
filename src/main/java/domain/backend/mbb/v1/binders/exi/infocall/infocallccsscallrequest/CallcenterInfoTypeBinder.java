package domain.backend.mbb.v1.binders.exi.infocall.infocallccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CallcenterInfoType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class is the binder for the callcenterInfoType.
 *
 */
public class CallcenterInfoTypeBinder implements IModelBinder {

	/**
	 * This method parses a BindingContext containing a CallcenterInfoType
         * into a model object. One BindingContext is reused for parsing every child element
         * of this complexType; the parsing of non-simple types is delegated to another binder.
         * Parsing stops when the end tag ("</>") or the document end is reached.
	 * 
         * @param bindingContext - ExiBindingContext used during binding
         * @return Object containing the CallcenterInfoType parsed model
	 * @throws BinderException if the input is invalid or cannot be decoded
	 */
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
            try {
                ExiBindingContext ctx = (ExiBindingContext) bindingContext;
                Reader in = ctx.reader;
                // Children share the reader, and their names are reassigned per element before
                // delegation.
                ExiBindingContext inCtx = new ExiBindingContext(in, null, "http://www.carmaker.example/mbb/infocallCcssCallRequest",ctx.name);
	        
                // The start tag (type 1) must carry the name given by the caller. The end tag
                // (type 2) is checked after the loop.
                ExiUtils.require(in, 1, null, ctx.name);
                CallcenterInfoType model = new CallcenterInfoType();    
                    
                // If the reader is already at an end tag or the document end, no children are read
                // and an empty model is returned.
                boolean endReached = in.eventType == 2 || in.eventType == 9;
		/* parse all child elements until "</>" is read */
                while(!endReached) {	                        
                    // Move past the current start tag, or past the previous child's end.
                    in.next();
                    switch(in.eventType){
                        case 0: /* invalid */
                             throw new BinderException("Invalid Xml format!");
                        case 1: /* start tag */
                            // The child binder validates its start tag against this name, so it
                            // must be set first.
                            inCtx.name = in.localName;
			    // All three children are plain strings read by SimpleTypeBinder. A repeated
			    // element overwrites the earlier value, and unknown names are ignored.
			    if ("name".equals(in.localName)) {
                                IModelBinder sBinder = new SimpleTypeBinder();
                                Object sObj = sBinder.parse(inCtx);
                                model.setName((String) sObj);
                            }else if ("logoUrl".equals(in.localName)) {
				IModelBinder sBinder = new SimpleTypeBinder();
				Object sObj = sBinder.parse(inCtx);
				model.setLogoUrl((String)sObj);
                            }else if ("description".equals(in.localName)) {
                                IModelBinder sBinder = new SimpleTypeBinder();
                                Object sObj = sBinder.parse(inCtx);
                                model.setDescription((String)sObj);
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
                        
                // This must find the end tag (type 2) that stopped the loop.
                ExiUtils.require(in, 2, null, null);
		ctx.model = model;
                return model;
            } catch (NumberFormatException e) {
                    // No numbers are parsed in this binder. The handler only wraps such errors
                    // from delegated code.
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
