/*
 * Binds a codes element into a CodesType with masterDa and slaveDa attributes and a list of code
 * children. parse loops over events on the shared Reader, sending attribute events to
 * handleAttribute. Each code start goes to a new CodeTypeBinder, and the results are collected in
 * document order. The loop stops at the first end event it reads after the children have returned.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.CodeType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.CodesType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class CodesTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext bindingContext = (ExiBindingContext) context;
            Reader reader = bindingContext.reader;
            // Code children are parsed through this context, renamed to each child's local name
            // when its start event arrives.
            ExiBindingContext elementContext = new ExiBindingContext( reader, null, "http://www.vw.com/mbb/onlineUpdateStatusRequest", bindingContext.name );
            ExiUtils.require( reader, 1, null, bindingContext.name );
            CodesType bindResult = new CodesType();
            
            // event 1 = element start, 2 and 9 = element end, 3 = attribute
            boolean isComplexTypeEnded = false;
            // An element already at an end event yields a CodesType with no codes and no
            // attributes bound here.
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
                    case 3:
                        localPart = 3;
                        break;
                }
                if ( localPart == 1 ) {
                    // CodeTypeBinder gets elementContext named code, requires that same start
                    // event and returns at the code element's end, so the next reader.next() here
                    // moves past it.
                    if ( "code".equals( reader.localName ) ) {
                        subbinder = new CodeTypeBinder();
                        Object result = subbinder.parse( elementContext );
                        // The list exists only after the first code element; two code children
                        // give a two-item list in the order read.
                        if ( bindResult.getCode() == null ) {
                            bindResult.setCode( new ArrayList<>() );
                        }
                        // The cast relies on CodeTypeBinder always returning a CodeType.
                        bindResult.getCode().add( (CodeType) result );
                    }
                }
                if ( localPart == 2 ) {
                    // The attribute check below comes after this break, so nothing is handled once
                    // an end event is read.
                    break;
                }
                // Attributes are bound whenever an attribute event arrives at this level,
                // interleaved with code children if needed.
                if ( localPart == 3 ) {
                    handleAttribute( reader, bindResult );
                }
            }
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

    /**
     * Recognizes masterDa (1) and slaveDa (2) by local name; any other attribute leaves the
     * CodesType as it is.
     */
    private void handleAttribute( Reader reader, CodesType bindResult ) throws EFXException, IOException {
        int attrName = -1;
        if ( "masterDa".equals( reader.localName ) ) {
            attrName = 1;
        } else if ( "slaveDa".equals( reader.localName ) ) {
            attrName = 2;
        }
        switch ( attrName ) {
            case 1:
                // A null attribute value is stored as "", so the field is set whenever the
                // attribute appeared; a repeat overwrites the earlier value.
                bindResult.setMasterDa( reader.value == null ? "" : reader.value );
                break;
            case 2:
                // Same null-to-empty rule as masterDa.
                bindResult.setSlaveDa( reader.value == null ? "" : reader.value );
                break;
        }
    }
}
