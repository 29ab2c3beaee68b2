package domain.backend.mbb.v1.binders.exi.infocall.infocallccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.IdCriteriaType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * This class is the binder for the IdCriteriaType.
 *
 */
public class IdCriteriaTypeBinder implements IModelBinder {

	/**
	 * This method parses a BindingContext containing an IdCriteriaType
         * into a model object.It handles directly the parsing of the enumeration
         * string.
	 * 
         * @param bindingContext - ExiBindingContext used during binding
         * @return Object containing the IdCriteriaType parsed model
	 * @throws BinderException if the input is invalid or cannot be decoded
	 */
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
                try {
                    ExiBindingContext ctx = (ExiBindingContext) bindingContext;
                    Reader in = ctx.reader;
                    // This stays null when the element has no character content, and null is what
                    // gets returned in that case.
                    IdCriteriaType model = null;
                    
                    // No child context is created: the enumeration text is read directly from this
                    // element.
                    ExiUtils.require(in, 1, null, ctx.name);
                        // An element that starts at an end tag or the document end yields null.
                        boolean endReached = in.eventType == 2 || in.eventType == 9;
			/* read the enumeration characters until "</>" is read */
			while(!endReached) {	                        
                            in.next();
                            switch(in.eventType){
                                case 0: /* invalid */
                                    Log.e(getClass().getName(), "Invalid Xml format!");
                                    throw new BinderException("Invalid Xml format!");
                                case 1: /* start tag */
                                    // Nested start tags are skipped without reading them.
                                    break;
                                case 2: /* end tag */
                                case 9: /* document end */
                                    endReached = true;
                                    break;
                                case 4: /* characters */
                                    // Each characters event (4) replaces the value, so the last
                                    // text chunk wins. How unknown text is handled is up to
                                    // IdCriteriaType.fromString.
                                    model = IdCriteriaType.fromString(in.value);
                                    break;
                                // Any event other than start (1), end (2), document end (9) or
                                // characters (4) aborts the parse.
                                default:
                                    Log.e(getClass().getName(), "Did not found eventType EV_CHARACTERS for enum handling");
                                    throw new BinderException("Did not found eventType EV_CHARACTERS for enum handling");
                            }

                            /* stop parsing if the end tag or document end is reached */
                            if(endReached){
                                break;
                            }
			}
                    
                    // After the loop, the current event must be the end tag.
                    ExiUtils.require(in, 2, null, null);
                    ctx.model = model;
                    return model;       
                    
                } catch (IOException e) {
                    Log.e(getClass().getName(), "I/O error while binding" , e);
                    throw new BinderException(e.getMessage(), e);
                } catch (EFXException e) {
                    Log.e(getClass().getName(), "EXI decoder error", e);
                    throw new BinderException(e.getMessage(), e);
                }                   
        }
}
