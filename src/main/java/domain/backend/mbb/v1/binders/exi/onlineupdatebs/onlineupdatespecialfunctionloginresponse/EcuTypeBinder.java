/*
 * Binds one EXI element into an EcuType by reading its ecuId and protectedFunctionLogin children
 * as strings. EcuListTypeBinder calls parse for each ecu start, with the shared Reader on that
 * start. parse loops over events and parses each known child through a new SimpleTypeBinder. It
 * returns once it reads an end event, leaving the reader on it. Decoder, I/O and number errors
 * become BinderException after logging.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatespecialfunctionloginresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.EcuType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class EcuTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext bindingContext = (ExiBindingContext) context;
            Reader reader = bindingContext.reader;
            // Children are parsed through this context; its name is replaced by each child's local
            // name when the start event arrives, so SimpleTypeBinder receives the name it is
            // reading.
            ExiBindingContext elementContext = new ExiBindingContext( reader, null, "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse", bindingContext.name );
            ExiUtils.require( reader, 1, null, bindingContext.name );
            EcuType bindResult = new EcuType();
            
            // event 1 = element start, 2 and 9 = element end
            boolean isComplexTypeEnded = false;
            // An element already at an end event yields an EcuType with neither field set by this
            // method.
            if ( reader.eventType == 2 || reader.eventType == 9 ) {
                isComplexTypeEnded = true;
            }
            
            int localPart = -1;
            IModelBinder subbinder = null;
            while ( !isComplexTypeEnded ) {
                reader.next();
                localPart = -1; // clear the partial result for each event
                switch ( reader.eventType )  {
                    case 0:
                        throw new BinderException( "Invalid Xml format!" );
                    case 1:
                        elementContext.name = reader.localName;
                        localPart = 1;
                        break;
                    case 2:
                        isComplexTypeEnded = true;
                        localPart = 2;
                        break;
                    case 9:
                        isComplexTypeEnded = true;
                        localPart = 2;
                        break;
                }
                if ( localPart == 1 ) {
                    // Each known child gets a fresh SimpleTypeBinder through elementContext, and
                    // the returned Object is cast to String.
                    if ( "ecuId".equals( reader.localName ) ) {
                        subbinder = new SimpleTypeBinder();
                        Object result = subbinder.parse( elementContext );
                        // A repeated ecuId overwrites the earlier value; the same holds for
                        // protectedFunctionLogin.
                        bindResult.setEcuId( (String) result );
                    } else if ( "protectedFunctionLogin".equals( reader.localName ) ) {
                        subbinder = new SimpleTypeBinder();
                        Object result = subbinder.parse( elementContext );
                        bindResult.setProtectedFunctionLogin( (String) result );
                    }
                }
                // Breaking on the first end event keeps the reader on it for the require call
                // below and for the caller's next() in EcuListTypeBinder.
                if ( localPart == 2 ) {
                    break;
                }
            }
            // Confirms with event 2 that parsing finished on an end event before the result is
            // published.
            ExiUtils.require( reader, 2, null, null );
            bindingContext.model = bindResult;
            return bindResult;
        } catch (NumberFormatException ex) {
            Log.e( getClass().getName(), "Error while trying to parse string into a number", ex );
            throw new BinderException( ex.getMessage(), ex );
        } catch (IOException ex) {
            Log.e( getClass().getName(), "I/O error while binding", ex );
            throw new BinderException( ex.getMessage(), ex );
        } catch (EFXException ex) {
            Log.e( getClass().getName(), "EXI decoder error", ex );
            throw new BinderException( ex.getMessage(), ex );
        }
    }
}
