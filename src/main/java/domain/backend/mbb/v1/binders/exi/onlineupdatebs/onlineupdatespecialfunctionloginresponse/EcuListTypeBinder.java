/*
 * Reads one element of an EXI event stream into an EcuListType, collecting every child element
 * named ecu as an EcuType. parse calls ExiUtils.require on the current opening event, then steps
 * through events with reader.next(). It hands each ecu start to a fresh EcuTypeBinder that shares
 * the same Reader, and stops at the first end event the loop reads. Decoder, I/O and number errors
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatespecialfunctionloginresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.EcuListType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.EcuType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class EcuListTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext bindingContext = (ExiBindingContext) context;
            Reader reader = bindingContext.reader;
            // elementContext is the context handed to child binders: same Reader and namespace,
            // with its name overwritten by each child's local name before that child is parsed, so
            // the child binder sees its own element name.
            ExiBindingContext elementContext = new ExiBindingContext( reader, null, "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse", bindingContext.name );
            // Called before any reader.next(), with event 1 and this binder's name, so it works on
            // the event the caller left the reader at.
            ExiUtils.require( reader, 1, null, bindingContext.name );
            EcuListType bindResult = new EcuListType();
            
            // event 1 = element start, 2 and 9 = element end
            boolean isComplexTypeEnded = false;
            // If the current event is already an end, the loop never runs and no ecu is read.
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
                    // Only ecu starts are bound; a start with any other name gets no binder and
                    // the loop just reads on.
                    if ( "ecu".equals( reader.localName ) ) {
                        subbinder = new EcuTypeBinder();
                        Object result = subbinder.parse( elementContext );
                        // The list is created on the first ecu, so an element without ecu children
                        // leaves getEcu() as the new EcuListType had it; three ecu children give a
                        // list of three in document order.
                        if ( bindResult.getEcu() == null ) {
                            bindResult.setEcu( new ArrayList<>() );
                        }
                        bindResult.getEcu().add( (EcuType) result );
                    }
                }
                // Each EcuTypeBinder returns only after its own closing require call, so the next
                // end event this loop reads is taken as this element's end.
                if ( localPart == 2 ) {
                    break;
                }
            }
            // Called with event 2 after the loop, leaving the reader at this element's end for the
            // caller, whose loop then reads on with next().
            ExiUtils.require( reader, 2, null, null );
            // The result is both stored on the caller's context and returned.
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
